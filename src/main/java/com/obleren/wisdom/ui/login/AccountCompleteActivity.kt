/*
 * Collects the profile details a signed-in user must complete (nickname, company, industry and
 * region) and submits them through the view model, then merges the returned fields into the
 * locally stored user. Region choices come from CityUtil as a two-level province/city list.
 * Industry choices are fetched asynchronously, so their picker exists only after that call
 * succeeds. An agreement popup that ignores outside taps and back presses is shown on every init,
 * and choosing its first option closes the screen.
 */
package com.obleren.wisdom.ui.login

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
import com.obleren.wisdom.data.api.dict.response.DictItem
import com.obleren.wisdom.databinding.ActivityAccountCompleteBinding
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.login.viewmodel.AccountCompleteViewModel
import com.obleren.wisdom.ui.web.WebViewActivity
import com.obleren.wisdom.util.CityUtil
import com.obleren.wisdom.util.KeyboardUtil
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.Utils
import com.obleren.wisdom.util.extensions.isBlank
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.AgreementPopup

class AccountCompleteActivity : BaseActivity<ActivityAccountCompleteBinding>() {
    private val viewModel: AccountCompleteViewModel by lazy {
        ViewModelProvider(this).get(AccountCompleteViewModel::class.java)
    }

    /**
     * Obtained from the application's provider rather than this activity's ViewModelProvider, so
     * the user set on it after submit is not tied to this screen.
     */
    private val appViewModel by lazy {
        (Utils.getApp() as MainApplication).mProvider.get(AppViewModel::class.java)
    }

    private lateinit var picker: OptionsPickerView<String>
    private lateinit var jobPicker: OptionsPickerView<String>

    /**
     * Parallel lists: city[i] holds the child names of province[i], which lets picker indexes map
     * straight back into CityUtil.cities.
     */
    private val province = arrayListOf<String>()
    private val city = arrayListOf<List<String>>()

    /**
     * Holds the selected industry's dictionary `val`, not the label shown; it stays empty until a
     * choice is made.
     */
    private var job = ""
    /**
     * Region id sent on submit; it stays 0 unless preloaded from the stored user or picked.
     */
    private var area = 0

    private var module = ""
    private var role = ""

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.tvPhone.text = SPUtil.getUser()?.cellPhone ?: ""
        mBinding.etName.setText(SPUtil.getUser()?.nickName ?: "")

        // The `!!` throws if the launching intent omits "module"; a missing "role" becomes the
        // string "-1" instead.
        module = intent.getStringExtra("module")!!
        role = intent.getIntExtra("role", -1).toString()

        // A region already stored on the user is fixed and cannot be changed here
        SPUtil.getUser()?.region?.let {
            // mername is comma-separated, so a value such as "A,B" displays as "A B".
            mBinding.tvArea.text = it.mername.replace(",", " ")
            area = it.id
            mBinding.tvArea.isEnabled = false
        }

        initData()
        initPicker()

        mBinding.tvArea.setOnClickListener {
            KeyboardUtil.hideKeyboard(it)
            picker.show()
        }

        mBinding.tvJob.setOnClickListener {
            KeyboardUtil.hideKeyboard(it)
            // jobPicker is built only when getJobs returns data, so a tap before that or after a
            // failure does nothing.
            if (::jobPicker.isInitialized) jobPicker.show()
        }

        mBinding.btnSubmit.setOnClickListener {
            if (checkData()) {
                viewModel.submit(
                    module,
                    role,
                    mBinding.etName.text.toString(),
                    mBinding.etCompany.text.toString(),
                    job,
                    area,
                    { user ->
                        this@AccountCompleteActivity.toast("提交成功")

                        // Only four fields are copied onto the local user; if there is no local
                        // user or the server returned null, nothing is stored but the screen still
                        // finishes.
                        val localUser = SPUtil.getUser()

                        localUser?.let {
                            if (user != null) {
                                it.company = user.company
                                it.nickName = user.nickName
                                it.industry = user.industry
                                it.mods = user.mods

                                SPUtil.setUser(localUser)
                                appViewModel.setUser(localUser)
                            }
                        }
                        finish()
                    }
                ) { code, message ->
                    if (code == 1001) {
                        // Code 1001 is treated as an expired session: the stored user is cleared,
                        // the logout helper runs, and the app routes to MainActivity logged out.
                        this@AccountCompleteActivity.toast("登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(this@AccountCompleteActivity, false)
                    } else {
                        this@AccountCompleteActivity.toast(message)
                    }
                }
            }
        }

        getJobs()

        showAgreementDialog()
    }

    private fun showAgreementDialog() {
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asCustom(AgreementPopup(this, object : OnSelectListener {
                override fun onSelect(position: Int) {
                    // Position 0 declines and closes this screen, 1 records that the first-show
                    // prompt is done, and 2 and 3 open the registration agreement and privacy
                    // policy pages.
                    when (position) {
                        0 -> finish()
                        1 -> SPUtil.setFirstShow(false)
                        2 -> WebViewActivity.start(
                            this@AccountCompleteActivity,
                            "注册协议",
                            "${RetrofitFactory.serverUrl}api/article/showRegAgreement"
                        )
                        3 -> WebViewActivity.start(
                            this@AccountCompleteActivity,
                            "隐私政策",
                            "${RetrofitFactory.serverUrl}api/article/showPrivacyPolicy"
                        )
                    }
                }

            })).show()
    }

    /**
     * Checks stop at the first failure and show one toast. Industry and region are judged by their
     * displayed text, not by job and area, so a preloaded region passes.
     */
    private fun checkData(): Boolean {
        if (mBinding.etName.isBlank()) {
            toast("请填写用户昵称")
            return false
        }

        if (mBinding.etCompany.isBlank()) {
            toast("请填写公司名称")
            return false
        }

        if (mBinding.tvJob.text.isNullOrBlank()) {
            toast("请选择所属行业")
            return false
        }

        if (mBinding.tvArea.text.isNullOrBlank()) {
            toast("请选择所在区域")
            return false
        }

        return true
    }

    private fun initData() {
        // For example, cities [P1{C1,C2}] yields province ["P1"] and city [["C1","C2"]].
        CityUtil.cities.forEach {
            province.add(it.name)

            val ers = arrayListOf<String>()
            it.children.forEach { er ->
                ers.add(er.name)
            }
            city.add(ers)
        }
    }

    private fun initPicker() {
        picker = OptionsPickerBuilder(this) { options1, option2, _, _ ->
            area = CityUtil.cities[options1].children[option2].id
            mBinding.tvArea.text = "${CityUtil.cities[options1].name} ${CityUtil.cities[options1].children[option2].name}"
        }
            .setDividerColor(ContextCompat.getColor(this, R.color.lightGreen))
            .setTextColorCenter(ContextCompat.getColor(this, R.color.black3))
            .setContentTextSize(20)
            .setCancelColor(ContextCompat.getColor(this, R.color.black3))
            .setSubmitColor(ContextCompat.getColor(this, R.color.lightGreen))
            .setOutSideCancelable(false)
            .build()

        // Passing two lists links the second column to the first, so the city column follows the
        // province selected.
        picker.setPicker(province, city)
    }

    /**
     * Must match index for index the labels given to initJobPicker, because the selection callback
     * reads jobData by position.
     */
    private lateinit var jobData: List<DictItem>
    private fun initJobPicker(data: List<String>) {
        jobPicker = OptionsPickerBuilder(this) { options1, _, _, _ ->
            job = jobData[options1].`val`
            mBinding.tvJob.text = jobData[options1].label
        }
            .setDividerColor(ContextCompat.getColor(this, R.color.lightGreen))
            .setTextColorCenter(ContextCompat.getColor(this, R.color.black3))
            .setContentTextSize(20)
            .setCancelColor(ContextCompat.getColor(this, R.color.black3))
            .setSubmitColor(ContextCompat.getColor(this, R.color.lightGreen))
            .setOutSideCancelable(false)
            .build()

        jobPicker.setPicker(data)
    }

    private fun getJobs() {
        // A null result leaves the industry picker unbuilt without any message; errors only show
        // their message.
        viewModel.getJobs({ data ->
            if (data != null) {
                jobData = data.children
                initJobPicker(data.children.map { item -> item.label })
            }
        }, { _, message ->
            this@AccountCompleteActivity.toast(message)
        })
    }
}
