/*
 * Drives the "mine" tab: it shows the user's avatar, name and permission-dependent controls, and
 * sends each tap to the matching screen, or to login when no user is stored. updateInfo refreshes
 * the header from MineViewModel.getUserInfo each time the fragment resumes or becomes visible
 * again. The stamp and OA buttons first show a CenterTipsPopup unless the matching SPUtil flag is
 * set, and the popup's selection then continues to the same destination. toOa and updateInfo share
 * one failure rule: error code 1001 clears the stored user and logs out through LogoutHelper and
 * MainActivity, and any other code toasts the server message.
 */
package com.obleren.wisdom.home.mine

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseFragment
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.databinding.FragmentMineBinding
import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.home.mine.vm.MineViewModel
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.ui.mine.MyCommentActivity
import com.obleren.wisdom.ui.mine.MyFavoriteActivity
import com.obleren.wisdom.ui.mine.MyPublishActivity
import com.obleren.wisdom.ui.mine.SettingsActivity
import com.obleren.wisdom.ui.mine.UserInfoActivity
import com.obleren.wisdom.ui.published.PublishedProjectListActivity
import com.obleren.wisdom.ui.stamp.activity.StampMachineActivity
import com.obleren.wisdom.ui.web.WebViewActivity
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import com.obleren.wisdom.view.CenterTipsPopup

import org.jetbrains.anko.support.v4.startActivity

class MineFragment : BaseFragment<FragmentMineBinding>() {

    companion object {
        private const val BIND_OA_CODE = 10001
    }

    /**
     * Created on first access and scoped to this fragment, so the same MineViewModel survives
     * across repeated updateInfo calls.
     */
    val viewModel: MineViewModel by lazy { ViewModelProvider(this).get(MineViewModel::class.java) }

    /**
     * Each gated listener checks SPUtil.isLogin when tapped, not when registered, so a login or
     * logout after init still applies.
     */
    override fun init() {
        ImmersionBar.with(activity!!).statusBarDarkFont(true).init()

        mBinding.ivHeader.setOnClickListener {
            if (SPUtil.isLogin()) {
                startActivity<UserInfoActivity>()
            } else {
                startActivity<LoginActivity>()
            }
        }

        mBinding.btnToPublish.setOnClickListener {
            if (SPUtil.isLogin()) {
                startActivity<MyPublishActivity>()
            } else {
                startActivity<LoginActivity>()
            }
        }
        mBinding.btnToFavorite.setOnClickListener {
            if (SPUtil.isLogin()) {
                startActivity<MyFavoriteActivity>()
            } else {
                startActivity<LoginActivity>()
            }
        }
        mBinding.btnToComment.setOnClickListener {
            if (SPUtil.isLogin()) {
                startActivity<MyCommentActivity>()
            } else {
                startActivity<LoginActivity>()
            }
        }


        mBinding.btnToSettings.setOnClickListener {
            startActivity<SettingsActivity>()
        }
        // Two checks in order: a logged-out user goes to login; a logged-in user without the stamp
        // flag sees the popup (isStamp = true); otherwise the stamp machine opens directly.
        mBinding.btnStamp.setOnClickListener {
            if (SPUtil.isLogin()) {
                if (!SPUtil.isShowStamp()) {
                    showCenterDialog(true)
                } else {
                    startActivity<StampMachineActivity>()
                }
            } else {
                startActivity<LoginActivity>()
            }
        }

        // Same pattern as the stamp button, but the OA flag is checked and the final step is toOa
        // instead of an activity start.
        mBinding.btnOa.setOnClickListener {
            if (SPUtil.isLogin()) {
                if (!SPUtil.isShowOa()) {
                    showCenterDialog(false)
                } else {
                    toOa()
                }
            } else {
                startActivity<LoginActivity>()
            }
        }

        mBinding.btnMall.setOnClickListener {
            WebViewActivity.start(context!!, "微商城", "https://shop.example/v2/showcase/homepage")

        }

        // Published list and order list open the same activity, told apart only by the int passed:
        // 1 here and 2 below.
        mBinding.btnPublishedList.setOnClickListener {
            if (SPUtil.isLogin()) {
                PublishedProjectListActivity.start(activity!!, 1)
            } else {
                startActivity<LoginActivity>()
            }
        }

        mBinding.btnOrderList.setOnClickListener {
            if (SPUtil.isLogin()) {
                PublishedProjectListActivity.start(activity!!, 2)
            } else {
                startActivity<LoginActivity>()
            }
        }

    }


    /**
     * isStamp picks both the popup's content and what its selection does; the selected position is
     * ignored, so any selection continues to the destination.
     */
    private fun showCenterDialog(isStamp: Boolean) {
        XPopup.Builder(getContext())
            .asCustom(
                CenterTipsPopup(context!!, isStamp, object : OnSelectListener {
                    override fun onSelect(position: Int) {
                        if (isStamp) {
                            //去图片盖章
                            startActivity<StampMachineActivity>()
                        } else {
                            //去自助oa
                            toOa()
                        }
                    }

                })
            )
            .show()
    }

    /**
     * Nothing opens if the result is null or its url is empty.
     */
    private fun toOa() {

        viewModel.getOaPath({
            if (it != null && it.url.isNotEmpty()) {
                WebViewActivity.start(context!!, "OA", it.url)
            }
        }, { code, msg ->
            if (code == 1001) {
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                // context?.let skips the MainActivity logout when the fragment has no context,
                // though the stored user is still cleared.
                context?.let { MainActivity.logout(it, false) }
            } else {
                toast(msg)
            }
        })
    }

    override fun lazyLoad() {

    }

    /**
     * When no user is stored, the UI resets to the placeholder name, default avatar and hidden
     * controls, without a network call.
     */
    private fun updateInfo() {

        if (SPUtil.isLogin()) {
            viewModel.getUserInfo({
                it?.let {
                    // The avatar is a path appended to RetrofitFactory.serverUrl; a blank avatar
                    // leaves whatever image is already shown.
                    if (!it.avatar.isBlank()) Glide.with(this).load(RetrofitFactory.serverUrl + it.avatar).into(mBinding.ivHeader)
                    // Fallback order is nickname, then phone, then a fixed mask; for example,
                    // cellPhone "13812345678" with a blank nickname shows the prefix followed by
                    // "5678".
                    mBinding.tvName.text = if (!it.nickName.isBlank()) it.nickName else if (!it.cellPhone.isBlank()) "手机用户" + it.cellPhone.substring(7) else "用户****"
                    // Any non-empty permission list shows the control area, and each entry then
                    // toggles its own row: "2" the stamp layout and "1" the OA layout, so ["1"]
                    // shows OA only.
                    if (!it.userPermission.isEmpty()) {
                        mBinding.controlLayout.visibility = View.VISIBLE
                        if (it.userPermission.contains("2")) {
                            mBinding.stampLayout.visibility = View.VISIBLE
                        } else {
                            mBinding.stampLayout.visibility = View.GONE
                        }
                        if (it.userPermission.contains("1")) {
                            mBinding.oaLayout.visibility = View.VISIBLE
                        } else {
                            mBinding.oaLayout.visibility = View.GONE
                        }

                    } else {
                        mBinding.controlLayout.visibility = View.GONE

                    }
                }
            }, { code, msg ->
                if (code == 1001) {
                    toast("登录已过期")
                    SPUtil.clearUser()
                    LogoutHelper.logout()
                    MainActivity.logout(context!!, false)
                } else {
                    toast(msg)
                }
            })
        } else {
            mBinding.tvName.text = "请登录"
            mBinding.ivHeader.setImageResource(R.mipmap.icon_avatar_default)
            mBinding.controlLayout.visibility =View.GONE

        }


    }

    /**
     * onResume does not fire when a fragment is only shown or hidden, so this covers tab switches.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            updateInfo()

        }
    }

    /**
     * Covers returning from another activity, such as login or user info, so the header reflects
     * the new state.
     */
    override fun onResume() {
        super.onResume()
        updateInfo()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs only when both the result code is RESULT_OK and the request code matches; the
        // returned oaAccount value is opened as the OA page when it is non-empty.
        if (resultCode == Activity.RESULT_OK && requestCode == BIND_OA_CODE) {
            data!!.getStringExtra("oaAccount")?.let {
                if (it.isNotEmpty()) {
                    WebViewActivity.start(context!!, "OA", it)
                }

            }
        }
    }
}
