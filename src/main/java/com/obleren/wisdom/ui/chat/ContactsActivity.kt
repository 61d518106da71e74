/*
 * Shows the contacts list with extra function rows and a pop-up menu for scanning a QR code,
 * creating a group or adding a friend. Each menu path that returns a value starts another screen
 * with its own request code. `onActivityResult` sends each result on by that code: selected
 * accounts go to team creation, and a scanned code opens a team or a person. For a team code, an
 * async member query decides whether to open the team chat or the join screen.
 */
package com.obleren.wisdom.ui.chat

import android.app.Activity
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.TeamMember
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.config.NimCache
import com.obleren.wisdom.chat.contact.activity.AddFriendActivity
import com.obleren.wisdom.chat.contact.activity.PersonInfoActivity
import com.obleren.wisdom.chat.main.viewholder.FuncViewHolder
import com.obleren.wisdom.chat.session.SessionHelper
import com.obleren.wisdom.chat.team.TeamCreateHelper
import com.obleren.wisdom.chat.team.activity.AdvancedTeamJoinActivity
import com.obleren.wisdom.databinding.ActivityContactsBinding
import com.obleren.wisdom.uikit.api.NimUIKit
import com.obleren.wisdom.uikit.api.model.contact.ContactsCustomization
import com.obleren.wisdom.uikit.business.contact.ContactsFragment
import com.obleren.wisdom.uikit.business.contact.core.item.AbsContactItem
import com.obleren.wisdom.uikit.business.contact.core.viewholder.AbsContactViewHolder
import com.obleren.wisdom.uikit.business.team.helper.TeamHelper
import com.obleren.wisdom.uikit.common.ToastHelper
import com.obleren.wisdom.util.extensions.toast
import org.jetbrains.anko.startActivity

class ContactsActivity : BaseActivity<ActivityContactsBinding>() {

    /**
     * Assigned in `init` from the layout's fragment; reading it before `init` runs throws, since
     * it is `lateinit`.
     */
    lateinit var fragment: ContactsFragment

    companion object {
        /**
         * The three request codes tell `onActivityResult` which flow a result belongs to;
         * `REQUEST_CODE_NORMAL` comes from the second group option and `REQUEST_CODE_ADVANCED`
         * from the first.
         */
        private const val REQUEST_CODE_NORMAL = 1
        private const val REQUEST_CODE_ADVANCED = 2
        private const val REQUEST_CODE_SCAN = 3
    }

    override fun init() {
        // Pushes the toolbar down by the status bar height so content does not sit under it.
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)

        // The cast fails at runtime if the layout's `contactsFragment` is not a
        // `ContactsFragment`.
        fragment = supportFragmentManager.findFragmentById(R.id.contactsFragment) as ContactsFragment

        // The function rows, their click handling and their view holder class all come from
        // `FuncViewHolder`, so the list shows and handles the same items.
        fragment.setContactsCustomization(object : ContactsCustomization() {
            override fun onGetFuncItems(): List<AbsContactItem> = FuncViewHolder.FuncItem.provide()

            override fun onFuncItemClick(item: AbsContactItem) {
                FuncViewHolder.FuncItem.handle(this@ContactsActivity, item)
            }

            override fun onGetFuncViewHolderClass(): Class<out AbsContactViewHolder<out AbsContactItem>> =
                FuncViewHolder::class.java

        })
        mBinding.btnAdd.setOnClickListener {
            initMenu()
        }

        mBinding.btnToSearch.setOnClickListener {
            startActivity<SearchFriendActivity>()
        }
    }

    private fun initMenu() {
        // The labels array and the icons array are paired by index, and the click position uses
        // that same order: 0 is scan, 1 is group chat, 2 is add friend.
        XPopup.Builder(this)
            .hasShadowBg(true)
            .offsetY(-30)
            .popupPosition(PopupPosition.Bottom)
            .atView(mBinding.btnAdd)
            .asAttachList(
                arrayOf("扫一扫", "发起群聊", "加好友"), intArrayOf(
                    R.mipmap.icon_chat_scan,
                    R.mipmap.icon_chat_team,
                    R.mipmap.icon_chat_friends
                )
            ) { position, text ->
                when (position) {
                    0 -> {
                        // Scanning goes through the permission check first; the scanner opens only
                        // once access is granted.
                        checkPermission()
                    }
                    1 -> {
                        // A second, centred list picks the group type; both options open the same
                        // contact selector and differ only in the request code.
                        XPopup.Builder(this)
                            .isDarkTheme(false)
                            .asCenterList(
                                "选择操作", arrayOf("创建高级群", "创建讨论组")
                            ) { position1, text ->
                                when (position1) {
                                    0 -> {
                                        var option = TeamHelper.getCreateContactSelectOption(
                                            null,
                                            50
                                        )
                                        NimUIKit.startContactSelector(
                                            this@ContactsActivity,
                                            option,
                                            REQUEST_CODE_ADVANCED
                                        )
                                    }
                                    1 -> {
                                        var option = TeamHelper.getCreateContactSelectOption(
                                            null,
                                            50
                                        )
                                        NimUIKit.startContactSelector(
                                            this@ContactsActivity,
                                            option,
                                            REQUEST_CODE_NORMAL
                                        )
                                    }
                                }
                            }.show()
                    }
                    2 -> {
                        // Adding a friend returns nothing, so this path has no request code.
                        AddFriendActivity.start(this)
                    }
                }
            }
            .bindLayout(R.layout.dialog_chat_choose_layout)
            .bindItemLayout(R.layout.item_chat_choose_layout)
            .show()
    }

    private fun checkPermission() {
        // Camera and storage groups are asked for together; on grant the scanner starts for a
        // result, on denial only a toast is shown.
        AndPermission.with(this).runtime()
            .permission(
                Permission.Group.CAMERA,
                Permission.Group.STORAGE
            )
            .onGranted(Action {
                startActivityForResult(Intent(this, ScanActivity::class.java), REQUEST_CODE_SCAN)
            })
            .onDenied(Action {
                toast(this, "请打开相机权限后使用")
            })
            .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed returns are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_NORMAL -> {
                    // Selected account IDs come back under `RESULT_DATA`; a null or empty list
                    // only shows a toast and creates no team.
                    var selected =
                        data!!.getStringArrayListExtra("RESULT_DATA")
                    if (selected.isNullOrEmpty()) {
                        ToastHelper.showToast(this, "请选择至少一个联系人！")
                    } else {
                        TeamCreateHelper.createNormalTeam(this, selected, false, null)
                    }
                }

                REQUEST_CODE_ADVANCED -> {
                    var selected =
                        data!!.getStringArrayListExtra("RESULT_DATA")
                    // This path passes the selection on without the empty check that the normal
                    // path makes.
                    TeamCreateHelper.createAdvancedTeam(this, selected)
                }

                REQUEST_CODE_SCAN -> {
                    // Scanned codes carry either "teamId=<id>" or "accId=<id>"
                    var code = data?.getStringExtra("code")
                    // The team marker is checked before the account marker, so a code that holds
                    // both is treated as a team. The ID is the text after the first `=`, so
                    // `teamId=123` gives `123`.
                    if (code?.contains("teamId=") == true) {
                        var teamId = code.split("=")[1]
                        // The member query is async, so the choice of screen happens later in the
                        // callback, after this method has returned.
                        NIMClient.getService(TeamService::class.java)
                            .queryMemberList(teamId)
                            .setCallback(object : RequestCallback<List<TeamMember>> {
                                override fun onSuccess(result: List<TeamMember>?) {
                                    // A null result counts as not a member, which sends the user
                                    // to the join screen.
                                    var isMember =
                                        result?.any { it.account == NimCache.getAccount() } ?: false
                                    if (isMember) {
                                        SessionHelper.startTeamSession(this@ContactsActivity, teamId)
                                    } else {
                                        AdvancedTeamJoinActivity.start(this@ContactsActivity, teamId)
                                    }
                                }

                                // If the query fails, the user falls back to the join screen
                                // rather than the chat.
                                override fun onFailed(code: Int) {
                                    AdvancedTeamJoinActivity.start(this@ContactsActivity, teamId)

                                }

                                // On an exception no screen opens and no message is shown.
                                override fun onException(exception: Throwable?) {

                                }
                            })
                        // Returning here keeps a team code from also reaching the account check
                        // and the unrecognised-code toast.
                        return
                    }

                    if (code?.contains("accId=") == true) {
                        var accId = code.split("=")[1]
                        PersonInfoActivity.start(this, accId)
                        return
                    }

                    // Reached when the code is null or holds neither marker.
                    toast(this, "不能识别的二维码")
                }
            }
        }
    }
}
