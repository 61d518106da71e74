/*
 * Turns the result of a share message sent through the NetEase IM SDK into a toast. Failure code
 * 13004 reports that the user is muted, any other failure code is shown in the text, and an
 * exception produces a generic failure message.
 */
package com.obleren.wisdom.ui.news

import com.netease.nimlib.sdk.RequestCallback
import com.obleren.wisdom.uikit.common.ToastHelper
import com.obleren.wisdom.util.extensions.toast

class ShareInfoRequestCallback(private val activity: NewsDetailActivity) : RequestCallback<Void> {

    override fun onSuccess(param: Void?) {
        activity.toast("分享成功")
    }

    override fun onFailed(code: Int) {
        if (code == 13004) {
            ToastHelper.showToast(activity, "用户被禁言")
        } else {
            ToastHelper.showToast(activity, "消息发送失败：code:" + code)
        }
    }

    override fun onException(exception: Throwable) {
        ToastHelper.showToast(activity, "消息发送失败！")
    }
}
