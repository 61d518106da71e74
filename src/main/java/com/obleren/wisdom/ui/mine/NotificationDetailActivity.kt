/*
 * Fetches one notification by the id passed in the intent and shows its title, insert time and
 * content. It goes through MyNotificationViewModel with a success and an error callback. Error
 * code 1001 clears the stored user, logs out and goes back through MainActivity; any other code
 * shows its message as a toast.
 */
package com.obleren.wisdom.ui.mine

import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.databinding.ActivityNotificationDetailBinding
import com.obleren.wisdom.entity.Notification
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.mine.vm.MyNotificationViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast

/**
 * Description: 通知详情
 */
class NotificationDetailActivity :
    BaseActivity<ActivityNotificationDetailBinding>() {

    /**
     * Created lazily on first use in init; ViewModelProvider(this) scopes it to this activity.
     */
    val viewModel by lazy { ViewModelProvider(this).get(MyNotificationViewModel::class.java) }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        // With no extra, the id is 0, and that id is still sent to the request.
        val notificationId = intent.getIntExtra("notification_id", 0)
        viewModel.getNotificationDetail(notificationId, { notification: Notification? ->
            mBinding.notificationTitle.text = notification!!.title
            mBinding.notificationDate.text = notification.insertTime
            mBinding.notificationContent.text = notification.content
        }, { code, msg ->
            if (code == 1001) { //登录已过期
                toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(this, false)
            } else {
                toast(msg)
            }
        })
    }

}
