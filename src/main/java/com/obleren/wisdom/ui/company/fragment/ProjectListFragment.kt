/*
 * Shows a paged list of project records for one category id, sorted by insert time or by price,
 * and opens a detail screen for the tapped record. Loading starts in onResume, so the list is
 * rebuilt from page 1 each time the fragment comes back to the front. Each sort button also
 * reloads from page 1. Each page's records are appended to mData, which the adapter was also built
 * with. The view model's callbacks then set the empty view and the load-more state from the page
 * count.
 */
package com.obleren.wisdom.ui.company.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.data.api.publish_project.response.Record
import com.obleren.wisdom.databinding.FragmentProjectListBinding
import com.obleren.wisdom.ui.company.adapter.GrabListAdapter
import com.obleren.wisdom.ui.published.PublishedProjectDetailActivity
import com.obleren.wisdom.ui.published.viewmodel.PublishProjectViewModel
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.setTextColorResource

class ProjectListFragment() : BaseFragment<FragmentProjectListBinding>() {
    /** Kept in the arguments, which a fragment that the system recreates gets back. */
    constructor(categoryId: Int) : this() {
        arguments = Bundle().apply { putInt("categoryId", categoryId) }
    }

    /**
     * Read again on every request rather than cached; throws if the arguments were never set.
     */
    val categoryId: Int get() = arguments!!.getInt("categoryId")
    /**
     * Built with mData itself, so the adapter and the fragment read the same list.
     */
    private val adapter by lazy { GrabListAdapter(mData) }
    private val viewModel by lazy { PublishProjectViewModel() }
    private val mData = arrayListOf<Record>()
    private var currentPage = 1
    /**
     * Sort key sent with each request; the two buttons switch it between insertTime and
     * projectPrice.
     */
    private var orderBy = "insertTime"
    override fun init() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            PublishedProjectDetailActivity.start(activity!!,3,mData[position])
        }
        // A tap on a child view opens the same detail screen as a tap on the whole row, with the
        // same arguments.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            PublishedProjectDetailActivity.start(activity!!,3,mData[position])

        }
        // The highlight and the sort key change first, and refresh comes last so that page 1 is
        // requested with the new orderBy.
        mBinding.btnPrice.setOnClickListener {
            setChoose(false)
            orderBy = "projectPrice"
            refresh()
        }
        mBinding.btnDate.setOnClickListener {
            setChoose(true)
            orderBy = "insertTime"
            refresh()
        }
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
    }

    /**
     * init starts no load, so this call fills the list the first time and again on every return to
     * the fragment.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    /**
     * true checks the date control, colours its label, and unchecks the price control; false does
     * the reverse.
     */
    private fun setChoose(isDate: Boolean) {
        mBinding.ivDate.isChecked = isDate
        mBinding.ivPrice.isChecked = !isDate
        mBinding.tvDate.setTextColorResource(if (isDate) R.color.c5586FF else R.color.c111111)
        mBinding.tvPrice.setTextColorResource(if (isDate) R.color.c111111 else R.color.c5586FF)
    }


    private fun refresh() {
        currentPage = 1
        mData.clear()
        // Tells the adapter its list is now empty, so rows from the previous sort are not shown
        // while page 1 loads.
        adapter.notifyDataSetChanged()
        getProjectList()
    }

    private fun loadMore() {
        currentPage++
        getProjectList()
    }

    private fun getProjectList() {
        viewModel.getProjectList(currentPage, categoryId, orderBy, {
            if (it != null && it.records.isNotEmpty()) {
                mData.addAll(it.records)
                adapter.setList(mData)
                if (mData.size > 0) {
                    mBinding.emptyLayout.visibility = View.GONE
                } else
                    mBinding.emptyLayout.visibility = View.VISIBLE
                // With pages = 2, page 1 leaves load-more open and page 2 marks the end.
                if (currentPage < it.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                // A result with only one page turns load-more off entirely.
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
            } else if (mData.isEmpty())
                mBinding.emptyLayout.visibility = View.VISIBLE
            else
                adapter.loadMoreModule.loadMoreEnd()
        }, { i, s ->
            if (currentPage > 1) currentPage--
            adapter.loadMoreModule.loadMoreFail()
            // Error codes are not checked here; every failure only steps the page back and shows
            // the message.
            toast(s)
        })
    }

    override fun lazyLoad() {

    }

}
