/*
 * Runs checkout for one order. It either reads an existing order's id, price and remaining time
 * from the intent, or asks PaymentViewModel to create an order from a dataId, then shows the price
 * and a countdown to expiry. The user picks WeChat or Alipay, and the confirm button asks the view
 * model for payment parameters and passes them to the matching pay helper with the shared
 * callback. isCanPay blocks payment once the order expires, isPayComplete changes what the confirm
 * and back buttons do, and error code 1001 from any request clears the stored user and logs out.
 */
package com.obleren.wisdom.ui.wallet

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.databinding.ActivityPaymentDetailBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.pay.AliPayUtils
import com.obleren.wisdom.pay.PayCallback
import com.obleren.wisdom.pay.WxUtils
import com.obleren.wisdom.ui.order.OrderDetailActivity
import com.obleren.wisdom.ui.order.OrderListActivity
import com.obleren.wisdom.ui.wallet.vm.PaymentViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.StringUtils
import com.obleren.wisdom.util.TimeUtil
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivity

@SuppressLint("SetTextI18n")
class PaymentDetailActivity : BaseActivity<ActivityPaymentDetailBinding>() {

    private val viewModel by lazy { ViewModelProvider(this).get(PaymentViewModel::class.java) }
    /**
     * True means the order already exists and its id, price and remaining time arrive as extras;
     * false means an order is created from dataId.
     */
    private val isGenerateOrder by lazy { intent.getBooleanExtra("isGenerateOrder", false) }
    private var mCountDownTimer: CountDownTimer? = null
    private var orderId = 0
    private var dataId = 0
    private var orderPrice = ""
    /**
     * Stays 0 until a pay button is tapped, and while it is 0 the confirm button only asks for a
     * method.
     */
    private var payType = 0 // 0：未选择 1：微信支付，2：支付宝支付
    private var orderTime = 0L  // 订单失效倒计时
    /**
     * Only ever set to false, by the countdown finishing or by a zero remaining time.
     */
    private var isCanPay = true  // 是否可以支付
    private var isPayComplete = false

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.toolbar.setCustomBackListener { onBackPressed() }

        if (isGenerateOrder) {
            orderId = intent.getIntExtra("orderId", 0)
            orderPrice = intent.getStringExtra("orderPrice").toString()
            // Used directly as the countdown length in milliseconds.
            orderTime = intent.getLongExtra("orderTime", 0L)
            mBinding.tvPayPrice.text = "\u00A5$orderPrice"

            initCountDownTimer(orderTime)
            mCountDownTimer?.start()
        } else {
            dataId = intent.getIntExtra("dataId", 0)
            viewModel.generateOrder(dataId, {
                it?.let {
                    orderId = it.id
                    orderPrice = it.totalAmount.toString()
                    mBinding.tvPayPrice.text = "\u00A5${it.totalAmount}"

                    // The countdown length is the value StringUtils.getTime returns for the
                    // order's currentTime and expireTime.
                    initCountDownTimer(StringUtils.getTime(it.currentTime, it.expireTime))
                    mCountDownTimer?.start()
                }
            }, { code, msg ->
                hideLoading()
                // 1001 is handled as an expired login: stored user cleared, chat logged out, back
                // to MainActivity.
                if (code == 1001) {
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(this, false)
                } else {
                    toast(msg)
                }
            })
        }

        mBinding.btnWxPay.setOnClickListener {
            // The two check boxes are kept mutually exclusive here by hand, and payType records
            // the choice.
            mBinding.payCheckBoxWx.isChecked = true
            mBinding.payCheckBoxAli.isChecked = false
            payType = 1
        }

        mBinding.btnAliPay.setOnClickListener {
            mBinding.payCheckBoxAli.isChecked = true
            mBinding.payCheckBoxWx.isChecked = false
            payType = 2
        }

        mBinding.btnPayConfirm.setOnClickListener {
            // After a successful payment the button reads "完成" and opens the order list at page
            // index 2 instead of paying again.
            if (isPayComplete) {
                startActivity<OrderListActivity>("pageIndex" to 2)
                OrderDetailActivity.needRefresh = true
                return@setOnClickListener
            }
            when (payType) {
                1 -> {
                    if (isCanPay) {
                        wxPay()
                    } else {
                        toast("当前订单已失效")
                    }
                }
                2 -> {
                    if (isCanPay) {
                        aliPay()
                    } else {
                        toast("当前订单已失效")
                    }
                }
                else -> toast("请选择一种支付方式")
            }
            // Reached on every click that doesn't return early, whether a payment started or only
            // a toast was shown.
            OrderDetailActivity.needRefresh = true
        }
    }

    /**
     * Shared by both payment paths; success swaps the choice layout for the success layout and
     * sets isPayComplete.
     */
    private val callback = object : PayCallback {
        override fun success() {
            isPayComplete = true
            mBinding.paySuccessLayout.visibility = View.VISIBLE
            mBinding.payChooseLayout.visibility = View.GONE
            mBinding.tvPaySuccess.text = "\u00A5$orderPrice"
            mBinding.btnPayConfirm.text = "完成"

            toast("支付成功")
        }

        override fun failed(code: Int, message: String) {
            // The code argument is ignored; an empty message falls back to a generic text.
            if (message.isNotEmpty()) {
                toast(message)
            } else {
                toast("请求失败")
            }
        }

        override fun cancel() {
            toast("支付取消")
        }
    }

    private fun initCountDownTimer(time: Long) {
        // Zero means the order is already expired: no timer is built, so mCountDownTimer stays
        // null and the later start() is skipped.
        if (time != 0L) {
            // Ticks once per second, so 900000 ms gives about 900 label updates before onFinish
            // marks the order expired.
            mCountDownTimer = object : CountDownTimer(time, 1000) {
                override fun onFinish() {
                    isCanPay = false
                    mBinding.tvPayTime.text = "订单失效时间：已失效"
                }

                override fun onTick(millisUntilFinished: Long) {
                    mBinding.tvPayTime.text =
                            "订单失效时间：${TimeUtil.getFriendlyMusicDuration(millisUntilFinished)}"
                }
            }
        } else {
            isCanPay = false
            mBinding.tvPayTime.text = "订单失效时间：已失效"
        }
    }

    // 微信支付
    private fun wxPay() {
        viewModel.wxPay(orderId, {
            it?.let {
                // The server response fields are copied into WxPayInfo, with the numeric timestamp
                // converted to a string.
                WxUtils.getInstance().wxPay(
                        com.obleren.wisdom.entity.WxPayInfo(
                                it.sign,
                                it.timestamp.toString(),
                                it.partnerId,
                                it.packageInfo,
                                it.appId,
                                it.noncestr,
                                it.prepayId
                        ), callback
                )
            }
        }, { code, msg ->
            hideLoading()
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(msg)
            }
        })
    }

    // 支付宝支付
    private fun aliPay() {
        viewModel.aliPay(orderId, {
            it?.let {
                AliPayUtils.aliPay(this, it, callback)
            }
        }, { code, msg ->
            hideLoading()
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(msg)
            }
        })
    }

    override fun onBackPressed() {
        // Until payment succeeds, back shows a confirm dialog; "继续支付" just closes it, "确定离开" flags
        // the order detail for refresh and leaves.
        if (isPayComplete) {
            super.onBackPressed()
        } else {
            XPopup.Builder(this)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asConfirm("确定离开？", "您还有订单未支付，请尽快支付", "确定离开", "继续支付",
                            null, {
                                OrderDetailActivity.needRefresh = true
                                super.onBackPressed()
                            }, false)
                    .show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later onTick and onFinish calls from writing to the binding after the
        // screen is destroyed.
        mCountDownTimer?.let {
            it.cancel()
            mCountDownTimer = null
        }
    }
}
