/*
 * Lets the user pick one of three roles and opens the matching profile-completion screen. Each
 * option view sets role, enables the next button and repaints all three options through
 * changeSelect, using the chosen role's num to pick the highlight. When the screen is launched
 * with isFail set, a confirm dialog first shows the failReason extra. Pressing next forwards the
 * role number and the incoming module extra to the chosen activity and then finishes this one.
 */
package com.obleren.wisdom.ui.login

import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.ActivityRoleSelectBinding
import com.obleren.wisdom.entity.Role
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivity

class RoleSelectActivity : BaseActivity<ActivityRoleSelectBinding>() {

    /**
     * Starts as Role.None, which the next button's when handles in its else branch.
     */
    private var role = Role.None
    /**
     * Read lazily from the launching intent; false when the extra is missing.
     */
    private val isFail: Boolean by lazy {
        intent.getBooleanExtra("isFail", false)
    }

    /**
     * Null when the extra is missing; it is used only in the failure dialog text.
     */
    private val failReason: String? by lazy {
        intent.getStringExtra("failReason")
    }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        initClick()
        if (isFail) {
            // Touches outside do not close the dialog, so it stays until the confirm button is
            // pressed; both callbacks are empty, so closing it leaves the user on this screen.
            XPopup.Builder(this@RoleSelectActivity)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asConfirm(
                    "提示",
                    "抱歉，您的审核未通过，请重新完善资料，失败原因：${failReason}",
                    "",
                    "确定",
                    { },
                    { },
                    true
                ).show()
        }
    }

    private fun initClick() {
        // All three option clicks follow the same steps, and changeSelect receives role.num, so
        // the highlight follows the Role's number rather than which view was clicked.
        mBinding.cbCustomer.setOnClickListener {
            role = Role.Customer
            mBinding.btnNext.isEnabled = true
            changeSelect(role.num)
        }

        mBinding.cbService.setOnClickListener {
            role = Role.Service
            mBinding.btnNext.isEnabled = true
            changeSelect(role.num)
        }

        mBinding.cbTechnical.setOnClickListener {
            role = Role.Technique
            mBinding.btnNext.isEnabled = true
            changeSelect(role.num)
        }

        mBinding.btnNext.setOnClickListener {
            // Each role opens a different completion activity, but each passes the same extras:
            // the role number under role and this screen's module extra, which may be null, under
            // module.
            when (role) {
                Role.Customer -> {
                    startActivity<AccountCompleteActivity>(
                        "role" to role.num,
                        "module" to intent.getStringExtra("module")
                    )
                }
                Role.Technique -> {
                    startActivity<TechnicianCompleteActivity>(
                        "role" to role.num,
                        "module" to intent.getStringExtra("module")
                    )
                }
                Role.Service -> {
                    startActivity<BusinessCompleteActivity>(
                        "role" to role.num,
                        "module" to intent.getStringExtra("module")
                    )
                }
                else -> toast("请选择角色")
            }
            // Closes this screen after whichever branch ran, so going back from the opened screen
            // does not return here.
            finish()
        }
    }

    /**
     * Repaints all three options on every call, so no earlier highlight survives. Example:
     * changeSelect(3) gives cbService the light-green stroke and text and turns cbTechnical and
     * cbCustomer gray; any number other than 1, 2 or 3 grays all three.
     */
    private fun changeSelect(role: Int) {
        when (role) {
            1 -> {
                mBinding.cbTechnical.setBackgroundResource(R.drawable.shape_btn_stroke_gray)
                mBinding.cbCustomer.setBackgroundResource(R.drawable.shape_btn_stroke_light_green)
                mBinding.cbService.setBackgroundResource(R.drawable.shape_btn_stroke_gray)
                mBinding.cbTechnical.setTextColor(resourcesColor(R.color.gray9))
                mBinding.cbCustomer.setTextColor(resourcesColor(R.color.lightGreen))
                mBinding.cbService.setTextColor(resourcesColor(R.color.gray9))
            }
            3 -> {
                mBinding.cbTechnical.setBackgroundResource(R.drawable.shape_btn_stroke_gray)
                mBinding.cbCustomer.setBackgroundResource(R.drawable.shape_btn_stroke_gray)
                mBinding.cbService.setBackgroundResource(R.drawable.shape_btn_stroke_light_green)
                mBinding.cbTechnical.setTextColor(resourcesColor(R.color.gray9))
                mBinding.cbCustomer.setTextColor(resourcesColor(R.color.gray9))
                mBinding.cbService.setTextColor(resourcesColor(R.color.lightGreen))
            }
            2 -> {
                mBinding.cbTechnical.setBackgroundResource(R.drawable.shape_btn_stroke_light_green)
                mBinding.cbCustomer.setBackgroundResource(R.drawable.shape_btn_stroke_gray)
                mBinding.cbService.setBackgroundResource(R.drawable.shape_btn_stroke_gray)
                mBinding.cbTechnical.setTextColor(resourcesColor(R.color.lightGreen))
                mBinding.cbCustomer.setTextColor(resourcesColor(R.color.gray9))
                mBinding.cbService.setTextColor(resourcesColor(R.color.gray9))
            }
            else -> {
                mBinding.cbTechnical.setBackgroundResource(R.drawable.shape_btn_stroke_gray)
                mBinding.cbCustomer.setBackgroundResource(R.drawable.shape_btn_stroke_gray)
                mBinding.cbService.setBackgroundResource(R.drawable.shape_btn_stroke_gray)
                mBinding.cbTechnical.setTextColor(resourcesColor(R.color.gray9))
                mBinding.cbCustomer.setTextColor(resourcesColor(R.color.gray9))
                mBinding.cbService.setTextColor(resourcesColor(R.color.gray9))
            }
        }
    }

    /**
     * Resolves a color resource to its int value for the setTextColor calls in changeSelect.
     */
    private fun resourcesColor(resId: Int) = ContextCompat.getColor(this, resId)

}
