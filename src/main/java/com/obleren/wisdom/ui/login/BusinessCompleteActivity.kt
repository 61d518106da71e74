/*
 * Collects a user's real name, ID-card number, region and company, submits them through the view
 * model, and merges the returned fields into the stored user. On start it fills the fields from
 * the stored user and builds province and city name lists from CityUtil.cities. It then builds the
 * two-level picker from those lists and shows the agreement popup. The picker sets `id` and the
 * company screen's result sets `companyId`. checkData must pass before submit runs, and error code
 * 1001 clears the stored user and logs out.
 */
package com.obleren.wisdom.ui.login

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.obleren.wisdom.AppViewModel
import com.obleren.wisdom.MainApplication
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.databinding.ActivityBusinessCompleteBinding
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.login.viewmodel.BusinessCompleteViewModel
import com.obleren.wisdom.ui.web.WebViewActivity
import com.obleren.wisdom.util.CityUtil
import com.obleren.wisdom.util.KeyboardUtil
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.Utils
import com.obleren.wisdom.util.extensions.checkIdCard
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.AgreementPopup
import org.jetbrains.anko.startActivityForResult

class BusinessCompleteActivity : BaseActivity<ActivityBusinessCompleteBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(BusinessCompleteViewModel::class.java)
    }
    /**
     * Taken from the application's provider rather than this activity, so updating its user here
     * reaches holders of the same instance elsewhere.
     */
    internal val appViewModel: AppViewModel by lazy {
        (Utils.getApp() as MainApplication).mProvider.get(AppViewModel::class.java)
    }

    private lateinit var picker: OptionsPickerView<String>

    private val province = arrayListOf<String>()

    private val city = arrayListOf<List<String>>()

    /**
     * Region id sent on submit; it comes from the stored user's region or from the picker, and
     * stays 0 until one of them sets it.
     */
    private var id = 0

    /**
     * Empty means no company has been chosen yet, and checkData rejects it.
     */
    private var companyId = ""

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        mBinding.tvPhone.text = SPUtil.getUser()?.cellPhone ?: ""
        mBinding.etName.setText(SPUtil.getUser()?.realName ?: "")
        mBinding.etIdCard.setText(SPUtil.getUser()?.idCardNo ?: "")

        val area = SPUtil.getUser()?.region
        area?.let {
            // Commas in the stored region name become spaces, so "A,B" shows as "A B". Disabling
            // the view stops the picker from opening, which keeps this region fixed.
            mBinding.tvArea.text = it.mername.replace(",", " ")
            id = it.id
            mBinding.tvArea.isEnabled = false
        }
        // initData must run before initPicker, because setPicker reads the province and city lists
        // that initData fills.
        initData()
        initPicker()

        mBinding.tvArea.setOnClickListener {
            KeyboardUtil.hideKeyboard(it)
            picker.show()
        }

        mBinding.tvCompany.setOnClickListener {
            startActivityForResult<ChooseCompanyActivity>(REQUEST_CODE_COMPANY)
        }

        mBinding.btnSubmit.setOnClickListener {
            if (checkData()) {
                // The launching intent must carry a "module" string. The role falls back to -1 and
                // is sent as text, for example "-1".
                viewModel.submit(
                    intent.getStringExtra("module")!!,
                    intent.getIntExtra("role", -1).toString(),
                    mBinding.etName.text.toString(),
                    mBinding.etIdCard.text.toString(),
                    id,
                    companyId,
                    success = {user ->
                        toast("提交成功")
                        val newUser = SPUtil.getUser()
                        if (user != null && newUser != null) {
                            // Only these three fields are copied onto the stored user, so every
                            // other stored field keeps its value.
                            newUser.let {
                                it.realName = user.realName
                                it.idCardNo = user.idCardNo
                                it.mods = user.mods
                            }
                            SPUtil.setUser(newUser)
                            appViewModel.user = newUser
                        }
                        finish()
                    },
                    error = { code, msg ->
                        if (code == 1001) {
                            // 过期
                            toast("登录已过期")
                            // The stored user is cleared before the logout calls run.
                            SPUtil.clearUser()
                            LogoutHelper.logout()
                            MainActivity.logout(this, false)
                        } else {
                            toast(msg)
                        }
                    }
                )
            }
        }

        showAgreementDialog()
    }

    /**
     * The popup ignores outside taps and the back key, so the user has to choose an option. Option
     * 0 closes this screen, and option 1 records that the popup has been shown.
     */
    private fun showAgreementDialog() {
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asCustom(AgreementPopup(this, object : OnSelectListener {
                override fun onSelect(position: Int) {
                    when (position) {
                        0 -> finish()
                        1 -> SPUtil.setFirstShow(false)
                        2 -> WebViewActivity.start(
                            this@BusinessCompleteActivity,
                            "注册协议",
                            "${RetrofitFactory.serverUrl}api/article/showRegAgreement"
                        )
                        3 -> WebViewActivity.start(
                            this@BusinessCompleteActivity,
                            "隐私政策",
                            "${RetrofitFactory.serverUrl}api/article/showPrivacyPolicy"
                        )
                    }
                }
            })).show()
    }

    /**
     * Checks run in order, and the first one that fails shows its toast and returns false. For
     * example, a blank name is reported even when the ID number is also wrong.
     */
    private fun checkData(): Boolean {
        if (mBinding.etName.isBlank()) {
            toast("请填写真实姓名")
            return false
        }
        if (mBinding.etIdCard.isBlank()) {
            toast("请填写身份证号")
            return false
        }
        if (!mBinding.etIdCard.checkIdCard()) {
            toast("身份证号码格式错误")
            return false
        }
        // This checks the displayed region text, not `id`.
        if (mBinding.tvArea.text.isNullOrBlank()) {
            toast("请选择所在区域")
            return false
        }
        if (companyId == "") {
            toast("请选择所属公司")
            return false
        }
        return true
    }

    /**
     * Index i in province is the name of CityUtil.cities[i], and city[i] lists that entry's
     * children's names in order. For example, the third child of the second entry is city[1][2].
     */
    private fun initData() {
        CityUtil.cities.forEach {
            province.add(it.name)
            val c = arrayListOf<String>()
            it.children.forEach { cc ->
                c.add(cc.name)
            }
            city.add(c)
        }
    }

    private fun initPicker() {
        picker =
            OptionsPickerBuilder(this) { options1, option2, options3, v ->
                //返回的分别是三个级别的选中位置
                id = CityUtil.cities[options1].children[option2].id
                val tx =
                    CityUtil.cities[options1].name + " " + CityUtil.cities[options1].children[option2].name
                mBinding.tvArea.text = tx
            }
                .setDividerColor(ContextCompat.getColor(this, R.color.lightGreen))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.black3)) //设置选中项文字颜色
                .setContentTextSize(20)
                .setCancelColor(ContextCompat.getColor(this, R.color.black3))
                .setSubmitColor(ContextCompat.getColor(this, R.color.lightGreen))
                .setOutSideCancelable(false)
                .build()
        // The picker's positions index these lists, and the callback reads the same positions back
        // from CityUtil.cities, so both must keep the same order.
        picker.setPicker(province as List<String>?, city as MutableList<MutableList<String>>?)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result is treated as a company choice, whatever the request code. An OK result
        // must carry "company_id", or the `!!` throws.
        if (resultCode == Activity.RESULT_OK) {
            val id = data?.getStringExtra("company_id")!!
            companyId = id
            val name = data.getStringExtra("company_name")
            mBinding.tvCompany.text = name
        }
    }

    companion object {
        /**
         * Request code passed when opening ChooseCompanyActivity.
         */
        private const val REQUEST_CODE_COMPANY = 0X101
    }

}
