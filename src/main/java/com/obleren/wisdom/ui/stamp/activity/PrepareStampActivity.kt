/*
 * Looks up a stamp device by the intent's deviceId when the screen opens, shows its code and name,
 * then uses the team's room info to choose the next screen when the button is pressed. init starts
 * the device search and wires the button to intoLiveRoom. intoLiveRoom asks LiveViewModel for room
 * info and routes to StampStartActivity or ApproveStampActivity, or shows a wait toast. The choice
 * depends on the room status, on whether the room creator is the current chat account, and on
 * whether the intent's userId matches the logged-in user.
 */
package com.obleren.wisdom.ui.stamp.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.chat.config.NimCache
import com.obleren.wisdom.databinding.ActivityPrepareStampBinding
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.ui.live.vm.LiveViewModel
import com.obleren.wisdom.ui.stamp.vm.StampViewModel
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivity

class PrepareStampActivity : BaseActivity<ActivityPrepareStampBinding>() {
    private val viewModel: StampViewModel by lazy {
        ViewModelProvider(this).get(StampViewModel::class.java)
    }
    private val chatViewModel: LiveViewModel by lazy {
        ViewModelProvider(this).get(LiveViewModel::class.java)
    }

    /**
     * A missing extra becomes the text "null" through the string template, so these fields are
     * never null.
     */
    private val deviceId: String by lazy { "${intent.getStringExtra("deviceId")}" }
    private val appId: String by lazy { "${intent.getStringExtra("appId")}" }
    private val teamId: String by lazy { "${intent.getStringExtra("teamId")}" }
    private val useSaleNum: String by lazy { "${intent.getStringExtra("useSaleNum")}" }
    private val residueNum: String by lazy { "${intent.getStringExtra("residueNum")}" }
    private val projectName: String by lazy { "${intent.getStringExtra("projectName")}" }
    private val userId: String by lazy { "${intent.getStringExtra("userId")}" }
    /**
     * Filled in init from the stored user and compared with userId to tell whether the current
     * user is the applicant.
     */
    private var myUserId = ""

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        // Needs a stored user, since the !! throws when SPUtil has none.
        myUserId = "${SPUtil.getUser()!!.id}"
        mBinding.btnStamp.setOnClickListener {
            intoLiveRoom()
        }
        // Both search callbacks hide this loading state.
        showLoading()
        viewModel
            .searchStamp(deviceId,
                {
                    hideLoading()
                    // The success image and the stamp button appear even when the result is null;
                    // only the text fields need a result.
                    mBinding.ivSearch.visibility = View.GONE
                    mBinding.ivSuccess.visibility = View.VISIBLE
                    mBinding.btnStamp.visibility = View.VISIBLE

                    if (it != null) {
                        mBinding.tvDeviceId.text = "设备ID:${if (it.deviceCode.isNotEmpty()) it.deviceCode else ""}"
                        mBinding.tvDeviceName.text = "设备名称:${it.name}"
                    }
                },
                { code, msg ->
                    hideLoading()
                    // Code 1001 clears the stored user, logs out of chat and returns to
                    // MainActivity.
                    if (code == 1001) {
                        toast("登录已过期")
                        SPUtil.clearUser()
                        LogoutHelper.logout()
                        MainActivity.logout(this, false)
                    } else {
                        toast(msg)
                    }
                })
    }

    /**
     * 进入直播间
     */
    private fun intoLiveRoom() {
        chatViewModel
            .getRoomInfo(teamId,
                {
                    // A null room info does nothing and leaves this screen open.
                    it?.let { info ->
                        if ("1" == info.status || "2" == info.status) {
                            // 房间由当前账号创建时，申请人开启盖章；否则进入审批
                            if (info.accId == NimCache.getAccount()) {
                                // The creator still reaches StampStartActivity only when they are
                                // also the applicant.
                                if (userId == myUserId) {
                                    startActivity<StampStartActivity>("teamId" to teamId)
                                } else {
                                    toast("等待申请人开启盖章会议")
                                }
                            } else {
                                // deviceId is passed on under the key "saleId".
                                startActivity<ApproveStampActivity>(
                                    "teamId" to teamId,
                                    "orientation" to info.orientation,
                                    "useSaleNum" to useSaleNum,
                                    "residueNum" to residueNum,
                                    "saleId" to deviceId,
                                    "appId" to appId,
                                    "projectName" to projectName
                                )
                            }
                        } else {
                            // Any status other than "1" or "2" is routed the same way as a room
                            // that does not exist.
                            if (userId == myUserId) {
                                startActivity<StampStartActivity>("teamId" to teamId)
                            } else {
                                toast("等待申请人开启盖章会议")
                            }
                        }
                        // Runs for every non-null info, including after the wait toast.
                        finish()
                    }
                },
                { code, msg ->
                    if (code == 1005 || code == 2607) {
                        // Codes 1005 and 2607 are treated as no room. Here the screen only closes
                        // when the applicant is sent to StampStartActivity.
                        if (userId == myUserId) {
                            startActivity<StampStartActivity>("teamId" to teamId)
                            finish()
                        } else {
                            toast("等待申请人开启盖章会议")
                        }
                    } else {
                        toast(msg)
                    }
                }
            )
    }
}
