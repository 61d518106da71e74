/*
 * Shows one income Record, passed in the launching intent under the key "record", on the bill
 * detail screen, with the toolbar moved down below the status bar.
 */
package com.obleren.wisdom.ui.wallet

import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.data.api.income.response.Record
import com.obleren.wisdom.databinding.ActivityBillDetailBinding

class BillDetailActivity : BaseActivity<ActivityBillDetailBinding>() {

    private val record: Record by lazy {
        /**
         * The cast fails on first access if the extra is missing or is not a Record.
         */
        intent.getSerializableExtra("record") as Record
    }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.apply {
            tvBillContent.text = "+${String.format("%.2f", record.incomeAmount)}"
            tvBillNumber.text = record.incomeNo
            tvBillType.text = if (record.incomeType == "1") "收入" else "其他"
            tvBillTime.text = record.insertTime
            tvBillCompany.text = record.payCompany
            tvBillTips.text = record.remark
        }
    }
}
