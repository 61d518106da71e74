/*
 * Lets the user type a reason and send a friend request to the account given in the "account"
 * intent extra. The send button calls doAddFriend. It stops early with a toast when the network is
 * down or the account is the user's own. Otherwise it calls FriendService.addFriend, closes the
 * screen on success and shows a toast on failure or exception.
 */
package com.obleren.wisdom.chat.contact.activity

import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.friend.constant.VerifyType
import com.netease.nimlib.sdk.friend.model.AddFriendData
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.config.NimCache
import com.obleren.wisdom.databinding.ActivityJoinSeasonBinding
import com.obleren.wisdom.uikit.common.ToastHelper
import com.obleren.wisdom.uikit.common.ui.dialog.DialogMaker
import com.obleren.wisdom.uikit.common.util.sys.NetworkUtil

/**
 * 添加好友理由
 */
class JoinSeasonActivity : BaseActivity<ActivityJoinSeasonBinding>() {

    /**
     * Read from the intent on first use and fixed for the life of the activity.
     */
    val account by lazy {
        intent.getStringExtra("account")
    }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        // 发送
        mBinding.btnSend.setOnClickListener {
            doAddFriend(mBinding.etReason.text.toString())
        }
    }

    private fun doAddFriend(msg: String) {
        // Checked before anything else, so no request is made while offline.
        if (!NetworkUtil.isNetAvailable(this)) {
            ToastHelper.showToast(this, R.string.network_is_not_available)
            return
        }

        // The self-check runs only for a non-empty account; an empty account skips it and still
        // reaches addFriend.
        if (account!!.isNotEmpty()) {
            if (account == NimCache.getAccount()) {
                ToastHelper.showToast(this, "不能加自己为好友")
                return
            }
        }
        // VERIFY_REQUEST sends a request the other side must accept, with the typed reason as its
        // message.
        NIMClient.getService(FriendService::class.java)
            .addFriend(AddFriendData(account, VerifyType.VERIFY_REQUEST, msg))
            .setCallback(object : RequestCallback<Void?> {
                override fun onSuccess(param: Void?) {
                    ToastHelper.showToast(this@JoinSeasonActivity, "添加好友请求发送成功")
                    finish()
                }

                override fun onFailed(code: Int) {
                    DialogMaker.dismissProgressDialog()
                    // 408 is treated as a timeout and mapped to the same no-network message; any
                    // other code is shown raw.
                    if (code == 408) {
                        ToastHelper.showToast(this@JoinSeasonActivity, R.string.network_is_not_available)
                    } else {
                        ToastHelper.showToast(this@JoinSeasonActivity, "on failed:$code")
                    }
                }

                override fun onException(exception: Throwable) {
                    // Both failure paths dismiss the progress dialog before toasting, while the
                    // success path only toasts and finishes.
                    DialogMaker.dismissProgressDialog()
                    ToastHelper.showToast(this@JoinSeasonActivity, "on exception:${exception.message}")
                }

            })

    }

}
