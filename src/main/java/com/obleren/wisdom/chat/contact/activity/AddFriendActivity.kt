/*
 * Lets the user find a contact by typing a phone number or by scanning a QR code, and handles the
 * results of screens launched for a result. init wires three click targets. Search goes through
 * AddFriendViewModel and opens PersonInfoActivity on a hit. Invite only shows a message. Scan
 * first requests camera and storage permissions, then launches ScanActivity. onActivityResult
 * dispatches on the request code: scanned text routes to a team chat, the team join screen or a
 * person screen, while the two selection codes create a normal or an advanced team from the
 * returned account list.
 */
package com.obleren.wisdom.chat.contact.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.TeamMember
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.config.NimCache
import com.obleren.wisdom.chat.contact.viewmodel.AddFriendViewModel
import com.obleren.wisdom.chat.session.SessionHelper
import com.obleren.wisdom.chat.team.TeamCreateHelper
import com.obleren.wisdom.chat.team.activity.AdvancedTeamJoinActivity
import com.obleren.wisdom.databinding.ActivityAddFriendBinding
import com.obleren.wisdom.ui.chat.ScanActivity
import com.obleren.wisdom.uikit.common.ToastHelper
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.util.extensions.toast

class AddFriendActivity : BaseActivity<ActivityAddFriendBinding>() {

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so it
     * outlives configuration changes.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(AddFriendViewModel::class.java)
    }

    companion object {
        /**
         * Distinct request codes that onActivityResult matches to tell which launched screen
         * returned.
         */
        const val REQUEST_CODE_SCAN = 0x101
        const val REQUEST_CODE_NORMAL = 0x102
        const val REQUEST_CODE_ADVANCED = 0x103

        fun start(context: Context) {
            context.startActivity(Intent(context, AddFriendActivity::class.java))
        }
    }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        mBinding.toolbar.setTitle("搜索好友")
        mBinding.btnSearch.setOnClickListener {
            // Whitespace-only input counts as blank, so it never reaches the view model; the !!
            // assumes the field always has an Editable.
            if (mBinding.etSearchFriend.text!!.isBlank()) {
                toast(this, "请输入要搜索好友的手机号")
            } else {
                // searchUser takes the typed text, a success callback and an error callback with a
                // code and message. A null user or a blank accId is treated as not found.
                viewModel.searchUser(mBinding.etSearchFriend.text.toString(), {
                    if (it == null || it.accId.isBlank()) {
                        toast(this, "未找到该手机号用户")
                    } else {
                        PersonInfoActivity.start(this, it.accId)
                    }
                }, { code, msg ->
                    when (code) {
                        // login expired
                        1001 -> {
                            // Expired login: the stored user is cleared and the chat session
                            // logged out before handing off to MainActivity.logout, so the next
                            // screen sees no saved user.
                            toast(this, "登录已过期")
                            SPUtil.clearUser()
                            LogoutHelper.logout()
                            MainActivity.logout(this, false)
                        }
                        else -> toast(this, msg)
                    }
                })
            }
        }
        mBinding.layoutInvite.setOnClickListener {
            // The invite entry is not implemented yet and only shows a not-available message.
            toast(this, "暂未开放")
        }
        mBinding.layoutScan.setOnClickListener {
            // Scanning always goes through the runtime permission request first.
            checkPermission()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Canceled results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_SCAN -> {
                    // ScanActivity returns the decoded text under the "code" extra; null data or a
                    // missing extra falls through to the unrecognised-code toast.
                    val result = data?.getStringExtra("code")
                    // teamId= is checked before accId=, so text containing both takes the team
                    // path. Only the part after the first '=' is kept: "teamId=123" gives "123".
                    if (result?.contains("teamId=") == true) {
                        // 自定义二维码
                        val tid = result.split("=")[1]

                        NIMClient.getService(TeamService::class.java).queryMemberList(tid).setCallback(object :
                            RequestCallback<List<TeamMember>> {
                            override fun onSuccess(param: List<TeamMember>?) {
                                // The user is a member if any returned member's account equals the
                                // current NIM account; a null or empty list counts as not a
                                // member.
                                val isInTeam: Boolean = if (param.isNullOrEmpty()) {
                                    false
                                } else {
                                    param.filter { member -> member.account == NimCache.getAccount() }.isNotEmpty()
                                }

                                // Members go straight into the team chat, and everyone else goes
                                // to the join screen.
                                if (isInTeam) {
                                    SessionHelper.startTeamSession(this@AddFriendActivity, tid)
                                } else {
                                    AdvancedTeamJoinActivity.start(this@AddFriendActivity, tid)
                                }
                            }

                            // A failed query opens the join screen, which reports a team that
                            // does not exist.
                            override fun onFailed(code: Int) {
                                AdvancedTeamJoinActivity.start(this@AddFriendActivity, tid)
                            }

                            override fun onException(exception: Throwable?) {

                            }

                        })
                    } else if (result?.contains("accId=") == true) {
                        // 自定义二维码
                        PersonInfoActivity.start(this, result.split("=")[1])
                    } else {
                        // Reached when the text has neither marker or when no text came back.
                        toast(this, "不能识别的二维码")
                    }
                }
                REQUEST_CODE_NORMAL -> {
                    // The !! expects the selection screen to return data with RESULT_OK. A missing
                    // or empty list shows a toast asking for at least one contact instead of
                    // creating a team.
                    val selected = data!!.getStringArrayListExtra("RESULT_DATA")
                    if (!selected.isNullOrEmpty()) {
                        TeamCreateHelper.createNormalTeam(this, selected, false, null)
                    } else {
                        ToastHelper.showToast(this, "请选择至少一个联系人！");
                    }
                }
                REQUEST_CODE_ADVANCED -> {
                    val selected = data!!.getStringArrayListExtra("RESULT_DATA")
                    // The selection is handed to createAdvancedTeam as returned, with no emptiness
                    // check here.
                    TeamCreateHelper.createAdvancedTeam(this, selected)
                }
            }
        }
    }

    private fun checkPermission() {
        // Requests the camera and storage permission groups at runtime. When they are granted, the
        // scanner starts with REQUEST_CODE_SCAN so its result lands in that branch. When they are
        // denied, a toast asks the user to enable the camera.
        AndPermission.with(this)
            .runtime()
            .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
            .onGranted {
                val intent = Intent(this, ScanActivity::class.java)
                startActivityForResult(intent, REQUEST_CODE_SCAN)
            }
            .onDenied {
                toast(this, "请打开相机权限后使用")
            }
            .start()
    }

}
