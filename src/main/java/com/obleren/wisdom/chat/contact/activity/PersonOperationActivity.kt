/*
 * Offers actions for one contact, using the account and friend flag passed by PersonInfoActivity.
 * Friends get remark-setting and removal buttons; everyone gets a report button. Removal checks
 * the network, asks for confirmation, then deletes the friend through FriendService. On success it
 * returns RESULT_OK, which makes the calling profile screen close too.
 */
package com.obleren.wisdom.chat.contact.activity

import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.preference.UserPreferences
import com.obleren.wisdom.databinding.ActivityPersonOperationBinding
import com.obleren.wisdom.ui.mine.ReportPersonActivity
import com.obleren.wisdom.uikit.common.ui.dialog.DialogMaker
import com.obleren.wisdom.uikit.common.util.sys.NetworkUtil
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivity

class PersonOperationActivity : BaseActivity<ActivityPersonOperationBinding>() {

    private var isFriend: Boolean = false
    private var account: String = ""

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        account = intent.getStringExtra("account").orEmpty()
        // The friend flag is taken from the caller as given and is not checked again against
        // FriendService.
        isFriend = intent.getBooleanExtra("isFriend", false)
        if (account.isEmpty()) {
            toast("传入的帐号为空")
            finish()
            return
        }
        // Remark and removal buttons appear only for friends; the report button is always
        // available.
        if (isFriend) {
            mBinding.btnSettingRemark.visibility = View.VISIBLE
            mBinding.btnRemove.visibility = View.VISIBLE
        } else {
            mBinding.btnSettingRemark.visibility = View.GONE
            mBinding.btnRemove.visibility = View.GONE
        }
        this.mBinding.btnSettingRemark.setOnClickListener {
            UserExtraActivity.startActivity(this, account)
        }
        this.mBinding.btnReport.setOnClickListener {
            startActivity<ReportPersonActivity>("account" to account)
        }
        this.mBinding.btnRemove.setOnClickListener {
            onRemoveFriend()
        }
    }

    private fun onRemoveFriend() {
        // When offline, only a toast is shown and no confirmation dialog opens.
        if (!NetworkUtil.isNetAvailable(this)) {
            toast(R.string.network_is_not_available)
            return
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(getString(R.string.remove_friend), getString(R.string.remove_friend_tip), "取消", "确定", {
                // The progress dialog opens before the request, and each of the three callbacks
                // dismisses it.
                DialogMaker.showProgressDialog(this, "", true)
                // The user preference decides whether the alias is removed together with the
                // friend; it is passed as the second argument of deleteFriend.
                val delete: Boolean = UserPreferences.isDeleteFriendAndDeleteAlias()
                NIMClient.getService(FriendService::class.java)
                    .deleteFriend(account, delete)
                    .setCallback(object : RequestCallback<Void> {
                        override fun onSuccess(param: Void?) {
                            DialogMaker.dismissProgressDialog()
                            toast(R.string.remove_friend_success)
                            // Returning RESULT_OK makes PersonInfoActivity finish, so the user
                            // does not land back on the profile of the removed friend.
                            setResult(RESULT_OK, intent)
                            finish()
                        }

                        override fun onFailed(code: Int) {
                            DialogMaker.dismissProgressDialog()
                            // 408: request timed out
                            if (code == 408) {
                                toast(R.string.network_is_not_available)
                            } else {
                                // Any failure code other than 408 is shown as a raw number in the
                                // toast.
                                toast("on failed:$code")
                            }
                        }

                        override fun onException(exception: Throwable) {
                            // An exception only closes the progress dialog; no message is shown to
                            // the user.
                            DialogMaker.dismissProgressDialog()
                        }
                    })
            },
                {

                }, false)
            .show()
    }
}
