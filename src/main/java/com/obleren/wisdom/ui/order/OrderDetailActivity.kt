/*
 * Shows one order's details, fetched by the id passed in the intent, and switches which buttons
 * and sections are visible according to the order status. getOrderDetail fills the shared `data`
 * field. The payment, browse and download actions read that field with !!, so they assume a detail
 * load has succeeded. Browsing first looks for an earlier download of the report in the list
 * loaded from ConsultDB. If none is usable, it asks the view model for a download URL, downloads
 * the file with RxHttp, opens it, and appends the new path to that list before saving the list
 * back. Cancel and delete report success through OrderListFragment.needRefresh, and every failure
 * callback treats error code 1001 as an expired login and logs out.
 */
package com.obleren.wisdom.ui.order

import android.app.ProgressDialog
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.rxjava.rxlife.RxLife
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.data.api.order.response.GenerateResponse
import com.obleren.wisdom.data.api.site.response.DataSiteFile
import com.obleren.wisdom.data.db.ConsultDB
import com.obleren.wisdom.databinding.ActivityOrderDetailBinding
import com.obleren.wisdom.entity.DataFilePath
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.order.fragments.OrderListFragment
import com.obleren.wisdom.ui.order.vm.OrderViewModel
import com.obleren.wisdom.ui.file.ShowFileActivity
import com.obleren.wisdom.ui.wallet.PaymentDetailActivity
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.StringUtils
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.OrderCancelBottomPopup
import java.io.File
import org.jetbrains.anko.startActivity
import rxhttp.wrapper.param.RxHttp

class OrderDetailActivity :BaseActivity<ActivityOrderDetailBinding>(){

    private val viewModel by lazy { ViewModelProvider(this).get(OrderViewModel::class.java) }//viewmodel
    /**
     * Falls back to 0 when the intent has no "orderId" extra; the value is read once, on first
     * use.
     */
    private val orderId by lazy { intent.getIntExtra("orderId",0) }//订单id

    /**
     * Null until getOrderDetail's success callback receives a non-null response; the click
     * handlers and downloadFile dereference it with !!.
     */
    private var data: GenerateResponse? = null

    /**
     * Assigned only in showProgressDialog, which downloadFile calls before it sets a message on
     * the dialog.
     */
    private lateinit var progressDialog: ProgressDialog
    private var downloadUrl : String = ""
    private var fileName : String = ""
    /**
     * Download records. The list starts empty, loadData replaces it with what ConsultDB holds, and
     * each successful download appends a record and writes the whole list back.
     */
    private var mData : MutableList<DataFilePath> = mutableListOf()

    companion object{
        // Checked and cleared in onResume, so setting it to true makes the next resume reload the
        // detail exactly once.
        var needRefresh = false
    }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        //订单详情
        getOrderDetail()

        mBinding.btnPayment.setOnClickListener {
            if (SPUtil.isLogin()) {
                // The time argument comes from StringUtils.getTime applied to currentTime and
                // expireTime; if the detail has not loaded yet, data is null and this throws.
                startActivity<PaymentDetailActivity>("orderId" to orderId,"isGenerateOrder" to true,"orderPrice" to data!!.totalAmount.toString(),"orderTime" to StringUtils.getTime(data!!.currentTime,data!!.expireTime))
            } else {
                startActivity<LoginActivity>()
            }
        }

        mBinding.btnBrowse.setOnClickListener {

            // Every branch below that finds no usable local file falls through to downloadFile.
            if(mData.size>0) {

                // last saved entry for this report that has a local path
                val path : String = mData.lastOrNull { data!!.detectInfoId == it.id && it.localPath.isNotEmpty() }?.localPath?:""

                if (path.isNotEmpty()) {
                    val file = File(path)
                    // When a recorded path points to a file that no longer exists, the report is
                    // downloaded again instead of being opened.
                    if (file.exists()) {
                        ShowFileActivity.start(this,file.absolutePath)
                    } else {
                        downloadFile()
                    }
                } else {
                    downloadFile()
                }
            }else{
                downloadFile()
            }
        }

        mBinding.btnCancel.setOnClickListener {
            // The popup's selected position is ignored, so any selection cancels the order.
            XPopup.Builder(this).asCustom(
                OrderCancelBottomPopup(
                    this,
                    object : OnSelectListener {
                        override fun onSelect(position: Int) {
                            cancelOrder()
                        }
                    })
            ).show()
        }
        mBinding.btnCancelComplete.setOnClickListener {
            finish()
        }
        mBinding.btnOrderDelete.setOnClickListener {
            XPopup.Builder(this)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asConfirm("删除订单？", "删除后将从订单列表移除，确定要删除当前订单？", "取消", "确定",
                    {
                        orderDelete()
                    }, null, false
                )
                .show()
        }

        // Runs after getOrderDetail has started its request; the cached list is read from
        // ConsultDB directly in this method.
        loadData()
    }

    private fun loadData(){

        val list = ConsultDB.loadFile()

        // An empty result keeps mData as the initial empty list.
        if (list.isNotEmpty()){
            mData = list.toMutableList()
        }
    }

    override fun onResume() {
        super.onResume()

        if (needRefresh){
            getOrderDetail()
            needRefresh = false
        }
    }

    /**
     * 订单详情
     */
    private fun getOrderDetail() {
        showLoading()
        viewModel.getOrderDetail(orderId, { it ->
            hideLoading()
            // A null success result only hides the loading indicator and leaves the previous data
            // and screen unchanged.
            if (it != null){
                data = it
                mBinding.orderDetailPrice.text = "¥"+it.totalAmount
                mBinding.orderDetailNumber.text = it.orderNo
                mBinding.orderDetailType.text = "数据报告"
                mBinding.orderDetailTitle.text = it.orderName

                // orderStatus is compared as a string. "0" shows pay, cancel and delete. "1" shows
                // the payment details and browse. "2" and every other value show only delete, with
                // a different status label.
                when(it.orderStatus) {
                    "0" -> {//已生成，待支付
                        mBinding.orderDetailStatus.text = "待付款"
                        mBinding.orderDetailPaymentLayout.visibility = View.GONE
                        mBinding.orderDetailDateLayout.visibility = View.GONE
                        mBinding.btnPayment.visibility = View.VISIBLE
                        mBinding.btnCancel.visibility = View.VISIBLE
                        mBinding.btnBrowse.visibility = View.GONE
                        mBinding.btnOrderDelete.visibility = View.VISIBLE
                    }
                    "1" -> {//已支付
                        mBinding.orderDetailStatus.text = "已付款"
                        mBinding.orderDetailPaymentLayout.visibility = View.VISIBLE
                        mBinding.orderDetailDateLayout.visibility = View.VISIBLE
                        mBinding.orderDetailDate.text = it.payTime
                        mBinding.btnPayment.visibility = View.GONE
                        mBinding.btnCancel.visibility = View.GONE
                        mBinding.btnBrowse.visibility = View.VISIBLE
                        mBinding.btnOrderDelete.visibility = View.GONE
                    }
                    "2" -> {//已取消
                        mBinding.orderDetailStatus.text = "已取消"
                        mBinding.orderDetailPaymentLayout.visibility = View.GONE
                        mBinding.orderDetailDateLayout.visibility = View.GONE
                        mBinding.btnPayment.visibility = View.GONE
                        mBinding.btnCancel.visibility = View.GONE
                        mBinding.btnBrowse.visibility = View.GONE
                        mBinding.btnOrderDelete.visibility = View.VISIBLE
                    }
                    else -> {
                        mBinding.orderDetailStatus.text = "已关闭"
                        mBinding.orderDetailPaymentLayout.visibility = View.GONE
                        mBinding.orderDetailDateLayout.visibility = View.GONE
                        mBinding.btnPayment.visibility = View.GONE
                        mBinding.btnCancel.visibility = View.GONE
                        mBinding.btnBrowse.visibility = View.GONE
                        mBinding.btnOrderDelete.visibility = View.VISIBLE
                    }
                }

                // payMod "0" and "1" map to the two payment channels; any other value leaves the
                // label empty.
                mBinding.orderDetailPayment.text = if (it.payMod == "0") "微信" else if (it.payMod == "1") "支付宝" else ""
                mBinding.orderDetailPayPrice.text = "¥"+it.totalAmount
            }
        },{ errorCode, errorMsg ->
            hideLoading()
            // Code 1001 is handled as an expired login: the stored user is cleared, the chat
            // session logs out, and the app returns to the main screen.
            if (errorCode == 1001) {
                toast(this, "登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else
                toast(this, errorMsg)
        })
    }

    /**
     * 订单关闭
     */
    fun cancelOrder() {
        showLoading()
        viewModel.orderCancel(orderId, {
            hideLoading()
            toast(this, "订单已取消")
            //刷新订单列表
            OrderListFragment.needRefresh = true

            // The screen is not reloaded. Instead the detail layout is hidden and the result
            // layout is shown with a message, and btnCancelComplete on that layout finishes the
            // activity.
            mBinding.orderLayout.visibility = View.GONE
            mBinding.orderCancelLayout.visibility = View.VISIBLE
            mBinding.tvOrderTips.setText("订单已取消")
        },{ errorCode, errorMsg ->
            hideLoading()
            if (errorCode == 1001) {
                toast(this, "登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else
                toast(this, errorMsg)
        })
    }

    /**
     * 订单删除
     */
    private fun orderDelete() {
        showLoading()
        viewModel.orderDelete(orderId, {
            hideLoading()
            toast(this, "订单已删除")
            //刷新订单列表
            OrderListFragment.needRefresh = true
            // Shares the result layout with cancel; only the message text differs.
            mBinding.orderLayout.visibility = View.GONE
            mBinding.orderCancelLayout.visibility = View.VISIBLE
            mBinding.tvOrderTips.setText("订单已删除")
        },{ errorCode, errorMsg ->
            hideLoading()
            if (errorCode == 1001) {
                toast(this, "登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else
                toast(this, errorMsg)
        })
    }


    private fun showProgressDialog() {

        // Each call creates a new dialog and replaces the field's reference to the previous one.
        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("请稍后")
        progressDialog.isIndeterminate = true
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
        progressDialog.show()
    }

    private fun downloadFile(){
        // The request is keyed by the loaded order's detectInfoId; the success callback receives
        // either a DataSiteFile or null.
        viewModel.getDownloadUrl(data!!.detectInfoId, fun(it: DataSiteFile?) {
            // A null file result shows an error toast and starts no download.
            if (it!=null){

                downloadUrl = it.fileUrl
                fileName = it.fileName

                showProgressDialog()
                progressDialog.setMessage("正在下载文件，请稍后")

                RxHttp.get(downloadUrl)
                    .asDownload(Constant.localPath+"/"+fileName)
                    .`as`(RxLife.asOnMain(this))
                    .subscribe({ path ->
                        progressDialog.dismiss()
                        toast(this, "文件已保存在${Constant.localPath}文件夹中")
                        ShowFileActivity.start(this,path)

                        // The record is appended after the file is opened and the whole list is
                        // saved, so the browse button finds this path next time.
                        mData.add(DataFilePath(data!!.detectInfoId,fileName,path))
                        ConsultDB.saveFile(mData)

                    }) {
                        // A failed download only closes the dialog and shows a toast; nothing is
                        // added to mData.
                        progressDialog.dismiss()
                        toast(this, "下载失败")
                    }
            }else{
                toast(this, "文件链接错误，请联系客服")
            }
        }
        ,{ errorCode, errorMsg ->
            hideLoading()
            if (errorCode == 1001) {
                toast(this, "登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else
                toast(this, errorMsg)
        }
        )
    }
}
