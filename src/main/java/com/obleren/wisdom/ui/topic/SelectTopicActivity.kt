/*
 * Lets the user pick a topic and returns it to the calling screen as an activity result. A
 * category list loaded from the view model filters a paged topic list, and a search field can also
 * filter it. Picking a category, submitting a search or typing any non-empty text calls refresh,
 * which clears the list, resets to page 1 and bumps requestSeq. getTopicList captures requestSeq
 * before each request and ignores responses that arrive after a later refresh. Topic rows and the
 * optional header row share mData with TopicListAdapter.
 */
package com.obleren.wisdom.ui.topic

import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.dict.response.DictItem
import com.obleren.wisdom.data.api.topic.response.TopicItem
import com.obleren.wisdom.databinding.ActivitySelectTopicBinding
import com.obleren.wisdom.entity.TopicTypeItem
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.topic.adapter.TopicListAdapter
import com.obleren.wisdom.ui.topic.adapter.TypeListAdapter
import com.obleren.wisdom.ui.topic.vm.TopicSelectViewModel
import com.obleren.wisdom.util.KeyboardUtil
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast

class SelectTopicActivity : BaseActivity<ActivitySelectTopicBinding>() {

    private val viewModel: TopicSelectViewModel by lazy {
        ViewModelProvider(this)[TopicSelectViewModel::class.java]
    }

    /**
     * Backs TopicListAdapter directly, so rows are added to this list and then the adapter is
     * notified; itemType 0 is the category header row and itemType 1 is a topic.
     */
    private var mData = arrayListOf<TopicTypeItem>()
    private var types = arrayListOf<DictItem>()
    private val adapter by lazy { TopicListAdapter(mData) }
    private val typeAdapter by lazy { TypeListAdapter(types) }

    private var type = ""
    private var currentPage = 1
    /**
     * Increases on every refresh; a request whose captured value no longer matches this counter is
     * stale.
     */
    private var requestSeq = 0

    /**
     * initList runs first so the category click listener is attached before initTypeList calls
     * getType.
     */
    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        initList()
        initTypeList()
    }

    private fun initTypeList() {
        mBinding.typeList.layoutManager = LinearLayoutManager(this)
        mBinding.typeList.adapter = typeAdapter
        mBinding.btnCancel.setOnClickListener {
            finish()
        }
        // Always returns true, so the editor action is consumed even when the search text is
        // blank.
        mBinding.etTopicSearch.setOnEditorActionListener { view, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //点击搜索按键后的动作
                if (mBinding.etTopicSearch.isBlank()) {
                    toast("请输入要搜索的话题")
                } else {
                    KeyboardUtil.hideKeyboard(view)
                    // Searching drops the category filter and clears every category highlight, so
                    // the list is filtered by text alone.
                    type = ""
                    types.forEach {
                        it.selected = false
                    }
                    typeAdapter.notifyDataSetChanged()
                    refresh()
                }
            }
            true
        }
        mBinding.etTopicSearch.addTextChangedListener(object : android.text.TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each non-empty change starts a new refresh. Clearing the field to empty does not
                // reload the list.
                if (!s.isNullOrEmpty()) {
                    type = ""
                    types.forEach {
                        it.selected = false
                    }
                    typeAdapter.notifyDataSetChanged()
                    refresh()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: android.text.Editable?) {

            }

        })
        getType()
    }

    private fun initList() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
        // The activity's own intent is returned as the result. A header row returns only the
        // category, while a topic row also adds its title and id.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (mData[position].itemType == 0) {
                intent.putExtra("type", type)
            } else {
                intent.putExtra("type", type)
                intent.putExtra("topic", mData[position].topicItem.title)
                intent.putExtra("topicId", mData[position].topicItem.id)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
        typeAdapter.setOnItemClickListener { adapter, view, position ->
            types.forEach {
                it.selected = false
            }
            types[position].selected = true
            type = types[position].`val`
            typeAdapter.notifyDataSetChanged()
            refresh()
        }
    }


    private fun getType() {
        // Nothing is shown unless the response has children. In that case a built-in first entry
        // is put ahead of them, selected, and its value becomes the initial filter before the
        // first refresh.
        viewModel.getType({ resp ->
            resp?.let {
                if (resp.children.isNotEmpty()) {
                    types.add(DictItem(arrayListOf(), "", 0, 0, "", "推荐", "", "", "", false))
                    types.addAll(resp.children)
                    types[0].selected = true
                    type = types[0].`val`
                    typeAdapter.notifyDataSetChanged()
                    refresh()
                }
            }
        }) { state, msg ->
            if (state == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(msg)
            }
        }
    }

    private fun refresh() {
        // The list is emptied and the adapter notified here; earlier in-flight responses are ignored.
        mData.clear()
        adapter.notifyDataSetChanged()
        requestSeq++
        currentPage = 1
        getTopicList()
    }


    /**
     * The page is advanced before the request. If the request fails, getTopicList rolls the page
     * back so the next attempt retries the same page.
     */
    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        currentPage++
        getTopicList()
    }

    private fun getTopicList() {
        val seq = requestSeq

        viewModel.getTopicList(
            type,
            mBinding.etTopicSearch.text.toString(),
            currentPage, { resp ->
                if (seq == requestSeq) resp?.let {
                    if (resp.records.isNotEmpty()) {
                        // the type header row belongs only at the top of the first page
                        if (type.isNotEmpty() && currentPage == 1) {
                            mData.add(TopicTypeItem(0, TopicItem(0, "", "", "", "", 0, "", "", "")))
                        }
                        resp.records.forEach {
                            mData.add(TopicTypeItem(1, it))
                        }
                        adapter.notifyDataSetChanged()
                        // With pages = 3, pages 1 and 2 mark loading complete and page 3 calls
                        // loadMoreEnd. Setting the enable flag afterwards turns load-more off
                        // entirely when there is a single page.
                        if (currentPage < resp.pages) {
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }
                        adapter.loadMoreModule.isEnableLoadMore = resp.pages > 1
                    } else {
                        // An empty page still gets the header row on page 1 under a category, so
                        // the user can return the category alone.
                        adapter.loadMoreModule.isEnableLoadMore = false
                        if (type.isNotEmpty() && currentPage == 1) {
                            mData.add(TopicTypeItem(0, TopicItem(0, "", "", "", "", 0, "", "", "")))
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }) { state, msg ->
            adapter.loadMoreModule.loadMoreFail()
            // The rollback applies only to the current request and never goes below page 1. For
            // example, a failed page 3 resets currentPage to 2.
            if (seq == requestSeq && currentPage > 1) currentPage--
            if (state == 1001) {

                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(msg)
            }
        }
    }

    /**
     * Hides the keyboard still opened from the search field when the screen closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtil.hideKeyboard(mBinding.etTopicSearch)
    }
}
