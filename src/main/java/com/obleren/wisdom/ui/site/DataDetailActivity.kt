/*
 * Shows the details of one data record, chosen by the "dataId" intent extra. init sets up the
 * detection-location list, asks the view model for the detail and fills the header text and the
 * list from the response. A second callback handles errors, with an expired-login code leading to
 * logout. The buy button opens payment or login depending on login state when it is clicked.
 */
package com.obleren.wisdom.ui.site

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.databinding.ActivityDataDetailBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.site.adapter.FactorDetailAdapter
import com.obleren.wisdom.ui.site.vm.DataSiteViewModel
import com.obleren.wisdom.ui.wallet.PaymentDetailActivity
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivity

class DataDetailActivity : BaseActivity<ActivityDataDetailBinding>() {

    /**
     * Created on first use in init and scoped to this activity through ViewModelProvider.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[DataSiteViewModel::class.java]
    }

    /**
     * Falls back to 0 if the extra is missing, and that 0 is still sent to getDataDetail and to
     * the payment screen.
     */
    private val dataId by lazy {
        intent.getIntExtra("dataId", 0)
    }

    private val adapter by lazy {
        FactorDetailAdapter()
    }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        mBinding.dataDetailFactorList.layoutManager = LinearLayoutManager(this)
        mBinding.dataDetailFactorList.isNestedScrollingEnabled = false
        mBinding.dataDetailFactorList.adapter = adapter

        // The first lambda gets the detail, and a null response leaves every view unchanged; the
        // second gets an error code and message text.
        viewModel.getDataDetail(dataId, { response ->
            if (response != null) {
                mBinding.dataDetailTitle.text = response.projectName
                mBinding.dataDetailPlace.text = response.detailedAddress
                mBinding.dataDetailPosition.text =
                    "经度:“${response.longitude}”\n纬度:“${response.latitude}”"
                // The point count is the list size, so three locations show "3个".
                mBinding.dataDetailPoint.text = "${response.detectLocationList.size}个"
                mBinding.dataDetailDate.text = response.detectTime
                mBinding.dataDetailPrice.text = "¥${response.payAmount}"

                // An empty list skips setList, so the adapter keeps its current (initially empty)
                // rows.
                if (response.detectLocationList.isNotEmpty()) {
                    adapter.setList(response.detectLocationList)
                }
            }
        }, { code, location ->
            hideLoading()
            // Code 1001 clears the stored user, logs out through LogoutHelper and then calls
            // MainActivity.logout; any other code only toasts the message.
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(location)
            }
        })

        mBinding.btnBuyData.setOnClickListener {
            // Login is checked on each click rather than once in init, so logging in later lets
            // the same button open payment.
            if (SPUtil.isLogin()) {
                startActivity<PaymentDetailActivity>(
                    "dataId" to dataId,
                    "isGenerateOrder" to false
                )
            } else {
                startActivity<LoginActivity>()
            }
        }
    }

}
