/*
 * Shows a searchable, letter-sectioned list of companies and returns the picked one to the caller.
 * init wires up the RecyclerView, its section decoration, the side letter bar and the search box,
 * then loads the list. Every search path ends in refresh, which empties mData and asks the view
 * model for companies matching entName. The adapter and SectionItemDecoration both hold this same
 * mData instance, so clearing or sorting it changes what both draw. requestSeq tags each request
 * so that only the newest response fills the list.
 */
package com.obleren.wisdom.ui.login

import android.app.Activity
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.databinding.ActivityChooseCompanyBinding
import com.obleren.wisdom.entity.ComparatorLetter
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.home.index.model.ScreenUtil
import com.obleren.wisdom.ui.login.adapter.ChooseCompanyAdapter
import com.obleren.wisdom.ui.login.decoration.CompanyInfo
import com.obleren.wisdom.ui.login.decoration.SectionItemDecoration
import com.obleren.wisdom.ui.login.viewmodel.BusinessCompleteViewModel
import com.obleren.wisdom.uikit.common.ToastHelper
import com.obleren.wisdom.util.KeyboardUtil
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.CompanySideIndexBar
import java.util.Collections
import java.util.regex.Pattern

class ChooseCompanyActivity : BaseActivity<ActivityChooseCompanyBinding>(),
    CompanySideIndexBar.OnIndexTouchedChangedListener {

    private val viewModel by lazy { ViewModelProvider(this).get(BusinessCompleteViewModel::class.java) }

    /**
     * One list shared by the adapter and the section decoration; it is changed only in refresh and
     * in the success callback of initData, and each change is followed by notifyDataSetChanged.
     */
    private val mData = mutableListOf<CompanyInfo>()
    private val adapter by lazy {
        ChooseCompanyAdapter(mData)
    }

    /**
     * Current search term, empty on first load and after the search box is cleared.
     */
    private var entName = ""

    /**
     * Incremented by refresh; a response is used only if the value it captured still equals this
     * one.
     */
    private var requestSeq = 0

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        val mManager = LinearLayoutManager(this)
        mBinding.recyclerView.layoutManager = mManager
        //添加分组的ItemDecoration
        mBinding.recyclerView.addItemDecoration(SectionItemDecoration(this, mData), 0)
        mBinding.recyclerView.adapter = adapter
        // Handed to the adapter, which receives scroll requests from onIndexChanged through
        // scrollToSection.
        adapter.setLayoutManager(mManager)
        //设置底部导航栏高度
        mBinding.cpSideIndexBar.setNavigationBarHeight(ScreenUtil.getNavigationBarHeight(this))
        //将字母表的触摸事件派发给RecyclerView
        mBinding.cpSideIndexBar.setOverlayTextView(mBinding.cpOverlay)
            .setOnIndexChangedListener(this)
        val editSearch = mBinding.etSearch
        setEditTextInhibitInputSpeChat(editSearch)
        // Puts the chosen company's name and id (as a string) on this activity's own launch intent
        // and returns that intent as the RESULT_OK data before closing.
        adapter.setOnItemClickListener { _, _, position ->
            intent.putExtra("company_name", mData[position].entName)
            intent.putExtra("company_id", mData[position].id.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        //设置搜索框软键盘点击“搜索”监听事件
        mBinding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A blank box only shows a toast; entName and the list stay as they were.
                if (isBlank(mBinding.etSearch)) {
                    toast("请输入搜索内容")
                } else {
                    //收起键盘
                    KeyboardUtil.hideKeyboard(v)
                    entName = mBinding.etSearch.text.toString()
                    refresh()
                }
            }
            // Returning true marks the editor action as handled for every action id, not only
            // search.
            true
        }

        //设置搜索框文字改变监听
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                //搜索框中的文字如果为空则刷新
                if (s.toString().isEmpty()) {
                    entName = ""
                    refresh()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        refresh()
    }

    private fun refresh() {
        // Empties and redraws before the request, so rows from the previous search are not shown
        // while waiting.
        mData.clear()
        adapter.notifyDataSetChanged()
        // Example: a new search bumps requestSeq to 2 while request 1 is still pending; when
        // request 1 answers, its seq 1 differs from 2 and it returns without touching mData.
        requestSeq++
        initData(entName)
    }

    private fun initData(entName: String) {
        val seq = requestSeq
        viewModel.getCompanyInfo(entName, {
            if (seq != requestSeq) return@getCompanyInfo
            if (!it.isNullOrEmpty()) {
                for (list in it) {
                    mData.add(CompanyInfo(list.entName, list.headChar, list.id))
                }
                // Sorted with ComparatorLetter before the notify, so the rows are already ordered
                // when the adapter redraws.
                Collections.sort(mData, ComparatorLetter())
            }
            adapter.notifyDataSetChanged()
            // The empty layout shows when the response had no items, including a null list.
            if (mData.isNotEmpty()) {
                mBinding.emptyLayout.visibility = View.GONE
            } else {
                mBinding.emptyLayout.visibility = View.VISIBLE
            }
        }, { code, message ->
            if (code == 1001) {
                // For code 1001 the stored user is cleared and logout runs before handing off to
                // MainActivity; any other failure only toasts the message.
                ToastHelper.showToast(this, "登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                ToastHelper.showToast(this, message)
            }
        })
    }

    /**
     * 不能输入特殊字符
     */
    private fun setEditTextInhibitInputSpeChat(editText: EditText) {
        val speChat =
            "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“'。，、？]"
        // Returning an empty string drops the whole inserted chunk if any character in it matches
        // the class, while null keeps the input unchanged, so pasted text containing one matching
        // symbol is rejected entirely.
        val filter = InputFilter { source, _, _, _, _, _ ->
            val pattern = Pattern.compile(speChat)
            val matcher = pattern.matcher(source.toString())
            if (matcher.find()) "" else null
        }
        // Assigning a new array replaces any filters the view already had.
        editText.filters = arrayOf(filter)
    }

    override fun onIndexChanged(index: String?, position: Int) {
        // A null index is ignored; otherwise the list jumps to the section for that letter.
        if (index != null) {
            adapter.scrollToSection(index)
        }
    }

}
