/*
 * Runs a consult chat with an automatic helper. Each question the user sends becomes a customer
 * row, and the view model's answer adds either a fallback message or one row of suggested
 * questions. All rows live in mData, and the adapter shares that list. Asking for a person,
 * through btnToMan or any row child, fetches a customer service account and opens a direct chat
 * session. Code 1001 from either request clears the stored user and logs out. The conversation is
 * saved on pause and restored when the screen opens.
 */
package com.obleren.wisdom.ui.consult

import android.util.Log
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.chat.session.SessionHelper
import com.obleren.wisdom.data.db.ConsultDB
import com.obleren.wisdom.databinding.ActivityConsultListBinding
import com.obleren.wisdom.event.ConsultRefreshEvent
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.consult.adapter.ConsultListAdapter
import com.obleren.wisdom.ui.consult.vm.ConsultViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ConsultListActivity : BaseActivity<ActivityConsultListBinding>() {

    /**
     * This is a var because loadData swaps in the stored history. The adapter holds this very list
     * (setNewInstance), so the rows a tapped question adds to the adapter are kept here too.
     */
    private var mData = mutableListOf<ConsultItem>()

    private val adapter by lazy { ConsultListAdapter() }

    val viewModel: ConsultViewModel by lazy {
        ViewModelProvider(this).get(ConsultViewModel::class.java)
    }

    private val id: Int by lazy { intent.getIntExtra("id", 0) }

    override fun init() {
        // Registered here and unregistered in onDestroy, so onRefresh gets ConsultRefreshEvent
        // only while the activity is alive.
        EventBus.getDefault().register(this)
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        // The window resizes when the soft keyboard opens instead of being covered by it.
        ImmersionBar.with(this).keyboardEnable(true, SOFT_INPUT_ADJUST_RESIZE).init()
        // The greeting row is added before loadData runs. If stored history exists, loadData
        // replaces mData, and the greeting is not added a second time.
        initRecyclerView()

        mBinding.btnToMan.setOnClickListener { toService() }
        mBinding.btnSend.setOnClickListener {
            // Blank input is rejected before any row is added or any request is made.
            if (mBinding.etContent.isBlank()) {
                toast("问题内容不能为空")
                return@setOnClickListener
            }

            val content = mBinding.etContent.text.toString()
            val fromMessage = ConsultItem(status = ConsultItem.STATUS_CUSTOMER, headImg = "", content = content)
            mData.add(fromMessage)
            adapter.setList(mData)

            // The raw text is compared whole, so "转人工" matches but "转人工 " with a trailing space
            // goes to getResult. A match adds a STATUS_PERSON row locally and makes no request.
            when (content) {
                "人工", "转人工", "人工客服" -> {
                    val status = ConsultItem(status = ConsultItem.STATUS_PERSON, headImg = "", content = "")
                    mData.add(status)
                    adapter.setList(mData)

                    mBinding.recyclerView.scrollToPosition(adapter.data.size - 1)
                }
                else -> {
                    getResult(content)
                }
            }

            // The field is cleared right away, before any answer arrives.
            mBinding.etContent.setText("")
        }

        // A child click in any row starts the same request for a person, whatever its position.
        adapter.setOnItemChildClickListener { _, _, _ -> toService() }
        loadData()
    }

    private fun loadData(){
        val list = ConsultDB.load()
        // With no stored rows, the greeting stays. With five stored rows, mData becomes those five
        // and the list scrolls to position 4.
        if (list.isNotEmpty()) {
            mData = list.toMutableList()
            adapter.setNewInstance(mData)
            mBinding.recyclerView.scrollToPosition(adapter.itemCount - 1)
        }
    }

    override fun onPause() {
        super.onPause()
        // The full conversation is saved on every pause, and loadData restores it next time. After
        // an expired login has cleared the stored user there is no one to save it for.
        if (SPUtil.isLogin()) ConsultDB.save(mData)
    }

    private fun initRecyclerView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        val serviceMessage = ConsultItem(status = ConsultItem.STATUS_SERVICE, headImg = "", content = "您好我是小智，请输入您的问题!")
        mData.add(serviceMessage)
        adapter.setNewInstance(mData)
    }

    private fun toService() {
        showLoading()
        viewModel.getCustomerService({
            // A null response and an empty accId are both treated as no agent being available.
            if (it != null && it.accId.isNotEmpty()) {
                hideLoading()
                SessionHelper.startP2PSession(this@ConsultListActivity, it.accId, it.nickname)
            } else {
                hideLoading()
                toast("暂无人工客服")
            }
        }, { code, msg ->
            hideLoading()
            when (code) {
                // getResult handles 1001 the same way. Here, 2013 shows the same message as an
                // empty account.
                1001 -> {
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this@ConsultListActivity, false)
                }
                2013 -> toast("暂无人工客服")
                else -> toast(msg)
            }
        })
    }

    private fun getResult(question: String) {
        showLoading()
        viewModel.getAnswer(question, {
            hideLoading()
            // A null response adds no row; the loading indicator has already been hidden.
            it?.run {
                // No matches give a fixed fallback text from the service side. Otherwise all
                // matches go into one STATUS_QUESTION row, so three matched questions make one
                // row, not three.
                if (dataList.isEmpty()) {
                    val status = ConsultItem(
                        status = ConsultItem.STATUS_SERVICE,
                        headImg = "",
                        content = "未找到相关答案的问题，如有需要请转人工客服"
                    )
                    mData.add(status)
                } else {
                    val status = ConsultItem(
                        status = ConsultItem.STATUS_QUESTION,
                        headImg = "",
                        content = "",
                        question = dataList
                    )
                    mData.add(status)
                }
                Log.e("---", mData.size.toString())
                adapter.setList(mData)
                // Scrolls to the row just added, the last one in the adapter's data.
                mBinding.recyclerView.scrollToPosition(adapter.data.size - 1)
            }

        }, { code, msg ->
            hideLoading()
            when (code) {
                1001 -> {
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this@ConsultListActivity, false)
                }
                else -> toast(msg)
            }
        })
    }

    @Subscribe
    fun onRefresh(event: ConsultRefreshEvent) {
        // The event only scrolls to the last row. For example, with seven rows it scrolls to
        // position 6.
        mBinding.recyclerView.scrollToPosition(adapter.data.size - 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
