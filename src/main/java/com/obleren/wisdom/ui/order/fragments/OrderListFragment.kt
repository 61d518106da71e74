/*
 * Shows a paged list of orders for one status and reloads it from the first page on every resume.
 * Row taps open the order detail, or the login screen when the user is logged out. Child taps on
 * rows with order status "0" open payment; other rows open a file linked to the order. Paging runs
 * through refresh, loadMore and getOrderList, which append to the mData list that the adapter also
 * displays. For files, loadData reuses a path recorded in mFileData if that file still exists, and
 * otherwise calls downloadFile, which saves the file under Constant.localPath and records it in
 * ConsultDB.
 */
package com.obleren.wisdom.ui.order.fragments

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.rxjava.rxlife.RxLife
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.data.api.order.response.GenerateResponse
import com.obleren.wisdom.data.db.ConsultDB
import com.obleren.wisdom.databinding.FragmentOrderListBinding
import com.obleren.wisdom.entity.DataFilePath
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.order.OrderDetailActivity
import com.obleren.wisdom.ui.order.adapter.OrderListAdapter
import com.obleren.wisdom.ui.order.vm.OrderViewModel
import com.obleren.wisdom.ui.file.ShowFileActivity
import com.obleren.wisdom.ui.wallet.PaymentDetailActivity
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.StringUtils
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.support.v4.startActivity
import rxhttp.wrapper.param.RxHttp
import java.io.File

class OrderListFragment()
    : BaseFragment<FragmentOrderListBinding>() {
    /** Kept in the arguments, which a fragment that the system recreates gets back. */
    constructor(status: String) : this() {
        arguments = Bundle().apply { putString("status", status) }
    }

    /**
     * Throws if the fragment was made with the no-argument constructor and no "status" argument
     * was set.
     */
    val status: String get() = arguments!!.getString("status")!!
    companion object{

        var needRefresh = false
    }

    /**
     * Starts at 0, but refresh sets it to 1 before the first fetch, so pages are counted from 1.
     */
    private var currentPage = 0
    private lateinit var progressDialog: ProgressDialog
    /**
     * The adapter wraps the same mData list, so changing mData and then calling
     * notifyDataSetChanged is what updates the rows.
     */
    private val adapter: OrderListAdapter by lazy { OrderListAdapter(mData) }
    private val viewModel: OrderViewModel by lazy { ViewModelProvider(this).get(OrderViewModel::class.java) }
    private var mData = ArrayList<GenerateResponse>()

    private var downloadUrl = ""
    private var fileName = ""
    /**
     * Grows by one entry per successful download in this fragment, and the whole list is passed to
     * ConsultDB.saveFile each time.
     */
    private var mFileData: MutableList<DataFilePath> = ArrayList()

    override fun lazyLoad() {
    }

    override fun init() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        mBinding.refreshLayout.setOnRefreshListener { refresh() }
        adapter.loadMoreModule.setOnLoadMoreListener { loadMore() }//加载更多
        adapter.setOnItemClickListener { adapter, view, position ->//查看详情
            if (SPUtil.isLogin()){
                // The position indexes mData directly because the adapter shows that same list.
                startActivity<OrderDetailActivity>("orderId" to mData[position].id)
            }else{
                startActivity<LoginActivity>()
            }
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (SPUtil.isLogin()){
                if (mData[position].orderStatus == "0"){
                    // Passes the price as text and a time value that StringUtils.getTime builds
                    // from the order's currentTime and expireTime.
                    startActivity<PaymentDetailActivity>("orderId" to mData[position].id,
                        "isGenerateOrder" to true,
                        "orderPrice" to mData[position].totalAmount.toString(),
                        "orderTime" to StringUtils.getTime(mData[position].currentTime,mData[position].expireTime))
                }else{
                    browse(mData[position].detectInfoId)
                }

            }else{
                startActivity<LoginActivity>()
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume means the list is fetched from page 1 again after returning
        // from the detail or payment screens.
        refresh()
    }

    private fun refresh() {
        currentPage = 1
        // Clears and redraws before the fetch, so old rows are not shown under the new results.
        mData.clear()
        adapter.notifyDataSetChanged()
        getOrderList()
    }

    private fun loadMore() {
        adapter.loadMoreModule.isEnableLoadMore = true
        currentPage++
        getOrderList()
    }

    private fun getOrderList() {
        showLoading()
        viewModel.getOrderList(currentPage, status, {
            hideLoading()
            mBinding.refreshLayout.isRefreshing = false
            // A null result only stops the spinners; the list and the load-more state stay as they
            // were.
            it?.let {
                mData.addAll(it.records)
                adapter.notifyDataSetChanged()
                if (mData.size > 0) mBinding.emptyLayout.visibility = View.GONE else mBinding.emptyLayout.visibility =
                    View.VISIBLE
                // Example: with pages = 3, pages 1 and 2 end with loadMoreComplete and page 3 ends
                // with loadMoreEnd.
                if (currentPage < it.pages) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                // With a single page, load-more stays disabled, so the footer never triggers
                // another fetch.
                adapter.loadMoreModule.isEnableLoadMore = it.pages > 1
            }
        }, { code, msg ->
            hideLoading()
            mBinding.refreshLayout.isRefreshing = false
            adapter.loadMoreModule.loadMoreFail()
            // Rolls back the increment from loadMore, so the next load-more asks for the same page
            // again; page 1 is never lowered.
            if (currentPage > 1) currentPage--
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()//退出登录
                MainActivity.logout(context!!, false)
            } else {
                toast(msg)
            }
        })
    }


    private fun showProgressDialog() {
        progressDialog = ProgressDialog(context)
        progressDialog.setTitle("请稍后")
        progressDialog.isIndeterminate = true
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    private fun downloadFile(detectInfoId:Int) {
        viewModel.getDownloadUrl(detectInfoId, {
            if (it != null) {
                downloadUrl = it.fileUrl
                fileName = it.fileName
                // The file name comes from the server response, so the joined path is checked
                // before anything is written.
                val filePathname = Constant.localPath + "/" + fileName
                // Example: a name like "../x.pdf" resolves outside the folder and is refused with
                // a toast, and no download starts.
                if (!isInsideFolder(File(Constant.localPath + "/"), File(filePathname))) {
                    toast("文件链接错误，请联系客服")
                    return@getDownloadUrl
                }
                showProgressDialog()
                progressDialog.setMessage("正在下载文件，请稍后")
                // RxLife ties the download to this fragment and delivers the callbacks on the main
                // thread.
                RxHttp.get(downloadUrl)
                    .asDownload(filePathname)
                    .`as`(RxLife.asOnMain(this))
                    .subscribe({ path ->
                        progressDialog.dismiss()
                        toast("文件已保存在" + Constant.localPath + "文件夹中")
                        ShowFileActivity.start(context!!, path)
                        mFileData.add(DataFilePath(detectInfoId,fileName,path!!))
                        ConsultDB.saveFile(mFileData)
                    }, {
                        progressDialog.dismiss()
                        toast("下载失败")
                    })
            } else {
                toast("文件链接错误，请联系客服")
            }
        }, { code, msg ->
            hideLoading()
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()//退出登录
                MainActivity.logout(context!!, false)
            } else {
                toast(msg)
            }
        })
    }

    /**
     * Walks up the parents of the target's canonical path and returns true if any of them equals
     * the canonical base. Example: base /d/f and target /d/f/a.pdf give true at the first parent,
     * while /d/f/../x.pdf becomes /d/x.pdf and gives false. A target equal to the base itself
     * returns false, because the walk starts from the target's parent.
     */
    private fun isInsideFolder(base: File, target: File): Boolean {
        val baseDir = base.canonicalFile
        var parent = target.canonicalFile.parentFile
        while (parent != null) {
            if (parent == baseDir) return true
            parent = parent.parentFile
        }
        return false
    }

    private fun browse(detectInfoId: Int){
        loadData(detectInfoId)

    }

    private fun loadData(detectInfoId: Int) {
        var localPath = ""
        // The mFileData scan only runs when ConsultDB holds records. The last matching entry with
        // a non-empty path wins. Downloading is the fallback when there are no records, no match,
        // or the recorded file is gone.
        if (ConsultDB.loadFile().size > 0) {
            for (value in mFileData) {
                if (value.id == detectInfoId) {
                    if (value.localPath.isNotEmpty()) {
                        localPath = value.localPath
                    }
                }
            }
            if (localPath.isNotEmpty()) {
                val file = File(localPath)
                if (file.exists()) {
                    ShowFileActivity.start(context!!, file.absolutePath)
                } else {
                    downloadFile(detectInfoId)
                }
            } else {
                downloadFile(detectInfoId)
            }
        } else {
            downloadFile(detectInfoId)
        }
    }


}
