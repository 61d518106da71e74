/*
 * Shows a paged list of article records for one type, filtered by province and city ids, and opens
 * a detail screen when an item is tapped. init wires the list and reads saved city ids, and
 * lazyLoad starts the first refresh. refresh clears the shared mData list and resets to page 1
 * before getArticleList fetches, while loadMore advances the page so results are appended. City
 * change events on the default EventBus replace the ids and refresh; the fragment registers in
 * onCreate and unregisters in onDestroy.
 */
package com.obleren.wisdom.home.index

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView
import com.google.gson.Gson
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.data.api.article.response.Record
import com.obleren.wisdom.databinding.FragmentInformationBinding
import com.obleren.wisdom.event.IndexCityChangeEvent
import com.obleren.wisdom.home.index.adapter.IndexArticleAdapter
import com.obleren.wisdom.home.index.model.City
import com.obleren.wisdom.home.index.vm.IndexViewModel
import com.obleren.wisdom.ui.news.NewsDetailActivity
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.internals.AnkoInternals

class InformationFragment() : BaseFragment<FragmentInformationBinding>() {
    /** Kept in the arguments, which a fragment that the system recreates gets back. */
    constructor(type: String) : this() {
        arguments = Bundle().apply { putString("type", type) }
    }

    /**
     * Requires a "type" argument, set by the String constructor; without it the !! throws.
     */
    val type: String get() = arguments!!.getString("type")!!

    private val indexViewModel by lazy {
        IndexViewModel()
    }

    /**
     * Lazy, so mData, declared below, is already initialized when init first reads the adapter;
     * the adapter and this fragment share the same list.
     */
    private val adapter by lazy {
        IndexArticleAdapter(mData)
    }
    private val mData = ArrayList<Record>()
    /**
     * Province and city ids stay 0 until saved city data or a change event supplies them.
     */
    private var provinceId: Int = 0
    private var cityId: Int = 0
    private var currentPage: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun init() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        adapter.loadMoreModule.loadMoreView = SimpleLoadMoreView()
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        adapter.setOnItemClickListener { _, _, position ->
            AnkoInternals.internalStartActivity(
                requireActivity(),
                NewsDetailActivity::class.java,
                arrayOf("id" to mData[position].id)
            )
        }
        // When nothing is saved, both ids keep their value of 0.
        if (SPUtil.city!!.isNotEmpty()) {
            //从sp保存的城市数据取得省份id和城市id
            val city = Gson().fromJson(SPUtil.city, City::class.java)
            provinceId = city.pid.toInt()
            cityId = city.code.toInt()
        }
    }

    override fun lazyLoad() {
        refresh()
    }

    private fun refresh() {
        // Resetting the page before the fetch makes the next request ask for page 1 again.
        currentPage = 1
        mData.clear()
        adapter.notifyDataSetChanged()
        getArticleList()
    }

    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        // Incremented before the fetch; the error handler steps it back so a retry asks for the
        // same page.
        currentPage++
        getArticleList()
    }

    private fun getArticleList() {
        // On error the load-more view shows failure and the page is stepped back, except that page
        // 1 is never decremented.
        indexViewModel.getArticleList(
            type = type,
            currentPage = currentPage,
            provinceId = provinceId,
            cityId = cityId,
            success = { response ->
                response?.let {
                    if (it.records.isNotEmpty()) {
                        mData.addAll(it.records)
                    }
                    adapter.notifyDataSetChanged()
                    if (mData.size > 0)
                        mBinding.emptyLayout.visibility = View.GONE
                    else
                        mBinding.emptyLayout.visibility = View.VISIBLE
                    // With pages 3, a response for page 2 completes load-more so the next scroll
                    // fetches page 3, and page 3 ends it.
                    if (currentPage < it.pages) {
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                    // A result of one page or fewer turns load-more off entirely.
                    adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
                } ?: run {
                    mBinding.emptyLayout.visibility = View.VISIBLE
                }
            },
            error = { _, message ->
                adapter.loadMoreModule.loadMoreFail()
                if (currentPage > 1) currentPage--
                toast(message)
            }
        )
    }

    /**
     * With the default thread mode, EventBus delivers this on the thread that posts the event.
     */
    @Subscribe
    fun changeCity(event: IndexCityChangeEvent) {
        cityId = event.cityId
        provinceId = event.provinceId
        refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the default bus stops delivering to this
        // fragment.
        EventBus.getDefault().unregister(this)
    }
}
