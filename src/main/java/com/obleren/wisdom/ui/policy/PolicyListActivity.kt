/*
 * Shows a paged list of policies for the category id and title passed in the intent, with two sort
 * buttons and item taps that either download a file or open a web page. The list is built up
 * across pages in mData, with currentPage, orderBy and isAsc as shared state. refresh resets the
 * page and the list before fetching, while loadMore only moves to the next page. Every response
 * appends its records, pushes the whole list to the adapter, and uses the page count to decide
 * whether more can load. A download shows a blocking progress dialog and opens the saved file in
 * PdfFileActivity.
 */
package com.obleren.wisdom.ui.policy

import android.app.ProgressDialog
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.rxjava.rxlife.RxLife
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.data.api.policy.response.PolicyDetail
import com.obleren.wisdom.databinding.ActivityPolicyListBinding
import com.obleren.wisdom.ui.file.PdfFileActivity
import com.obleren.wisdom.ui.policy.adapter.PolicyListAdapter
import com.obleren.wisdom.ui.policy.vm.PolicyViewModel
import com.obleren.wisdom.ui.web.WebViewActivity
import com.obleren.wisdom.util.extensions.toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import org.jetbrains.anko.setTextColorResource
import org.jetbrains.anko.startActivity
import rxhttp.wrapper.param.RxHttp

/**
 * @desc 政策列表
 *
 **/
class PolicyListActivity : BaseActivity<ActivityPolicyListBinding>() {

    private val adapter by lazy { PolicyListAdapter() }
    private val viewModel by lazy { ViewModelProvider(this).get(PolicyViewModel::class.java) }
    private val pageTitle by lazy { intent.getStringExtra("title").toString() }
    /**
     * Defaults to 0 when the intent carries no categoryId.
     */
    private val categoryId by lazy { intent.getIntExtra("categoryId", 0) }
    private val mData = mutableListOf<PolicyDetail>()
    private lateinit var progressDialog: ProgressDialog
    /**
     * Pages are one-based; refresh sets this back to 1.
     */
    private var currentPage = 1
    private var orderBy = "publishTime"
    private var isAsc = false

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.toolbar.setTitle(pageTitle)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            if (mData[position].operateType == "2" && mData[position].fileUrl.isNotEmpty()){
                downApkFile(mData[position].fileUrl)
            }else{
                WebViewActivity.start(this,"详情",mData[position].htmlUrl)
            }
        }
        mBinding.btnDate.setOnClickListener {
            // Date sort is descending (newest first) and title sort is ascending; each button
            // resets paging through refresh.
            setChoose(true)
            orderBy = "publishTime"
            isAsc = false
            refresh()
        }
        mBinding.btnFile.setOnClickListener {
            setChoose(false)
            orderBy = "title"
            isAsc = true
            refresh()
        }
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        refresh()
    }

    /**
     * When isDate is true, ivPrice and tvPrice get the checked state and highlight color;
     * otherwise ivDate and tvDate do.
     */
    private fun setChoose(isDate: Boolean) {
        mBinding.ivPrice.isChecked = isDate
        mBinding.ivDate.isChecked = !isDate
        mBinding.tvPrice.setTextColorResource(if (isDate) R.color.c5586FF else R.color.c111111)
        mBinding.tvDate.setTextColorResource(if (isDate) R.color.c111111 else R.color.c5586FF)
    }

    private fun refresh() {
        currentPage = 1
        mData.clear()
        getPolicyList()
    }

    private fun loadMore() {
        currentPage++
        getPolicyList()
    }

    private fun getPolicyList() {
        viewModel.getPolicyList(currentPage, categoryId, orderBy, isAsc, {
            // An empty page keeps the current list, shows the empty layout only if nothing has
            // loaded at all, and stops further loading.
            if (it == null || it.records.isEmpty()) {
                adapter.setList(mData)
                mBinding.emptyLayout.visibility = if (mData.isEmpty()) View.VISIBLE else View.GONE
                adapter.loadMoreModule.loadMoreEnd()
            }
            else {
                mData.addAll(it.records)
                adapter.setList(mData)
                if (mData.size > 0) mBinding.emptyLayout.visibility = View.GONE
                else mBinding.emptyLayout.visibility = View.VISIBLE
                // With pages = 3, loading ends after page 3, while pages 1 and 2 leave load-more
                // open.
                if (currentPage < it.pages) adapter.loadMoreModule.loadMoreComplete()
                else adapter.loadMoreModule.loadMoreEnd()
                // Load-more is turned off when the whole result fits on one page.
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
            }
        }, { _, error ->
            adapter.loadMoreModule.loadMoreFail()
            toast(error)
        })
    }


    /**
     * Requests the storage permission group and then runs the same download as a tap.
     */
    private fun downFile(url: String) {
        AndPermission.with(this).runtime().permission(Permission.Group.STORAGE)
            .onGranted { downApkFile(url) }
            .onDenied { toast("请打开权限后使用") }
            .start()
    }


    private fun downApkFile(url: String) {
        val folderName = url.lastIndexOf("/") + 1
        val fileName = url.substring(folderName)
        showProgressDialog()
        progressDialog.setMessage("正在下载文件，请稍后")
        // Saves to Constant.localPath/fileName, with progress callbacks delivered on the main
        // thread to update the dialog.
        RxHttp.get(url).asDownload(
            Constant.localPath + "/" + fileName,
            Consumer {
                val progress = it.progress
                progressDialog.progress = progress
            },
            AndroidSchedulers.mainThread()
        )
            .`as`(RxLife.`as`(this))
            .subscribe({ s ->
                progressDialog.dismiss()
                // s is the path of the saved file, passed on as "filePath".
                startActivity<PdfFileActivity>("filePath" to s)
            }, {
                progressDialog.dismiss()
                toast("下载失败")
            })
    }

    /**
     * A new dialog is made on every download. It cannot be cancelled by the user, so only the
     * success or error handler closes it.
     */
    private fun showProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("请稍后")
        progressDialog.isIndeterminate = true
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
        progressDialog.show()
    }
}
