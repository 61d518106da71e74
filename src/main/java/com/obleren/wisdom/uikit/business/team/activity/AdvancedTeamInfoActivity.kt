/*
 * Fills a team's page from two separate sources: the team, taken from the team provider's cache or
 * fetched when it is not cached, and the member accounts, queried from the chat service. Both are
 * kept in activity state (team, members). MemberAdapter reads that state on every redraw, so each
 * arrival ends in notifyDataSetChanged, and either one may come first. A member tap opens the
 * member page for a result, and an OK result drops that account locally rather than querying
 * again. Leaving or dismissing goes through the view model with a Callback whose failure handling
 * is shared with the member page, and success ends in onLeft.
 */
package com.obleren.wisdom.uikit.business.team.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.LogoutHelper
import com.obleren.wisdom.data.api.chat.response.ResponseDeleteGroup
import com.obleren.wisdom.data.api.chat.response.ResponseDeleteMember
import com.obleren.wisdom.databinding.NimAdvancedTeamInfoActivityBinding
import com.obleren.wisdom.databinding.NimAdvancedTeamInfoDividerItemBinding
import com.obleren.wisdom.databinding.NimTeamMemberItemBinding
import com.obleren.wisdom.event.UserQuitTeamEvent
import com.obleren.wisdom.home.MainActivity
import com.obleren.wisdom.uikit.business.team.vm.AdvancedInfoViewModel
import com.obleren.wisdom.uikit.business.uinfo.UserInfoHelper
import com.obleren.wisdom.uikit.impl.NimUIKitImpl
import com.obleren.wisdom.util.SPUtil
import com.obleren.wisdom.util.extensions.toast
import org.greenrobot.eventbus.EventBus

/**
 * A team's page: its picture, name and number, its members (a tap opens one), its QR code, and a
 * button to leave it, or, for its owner, to dismiss it. Leaving, dismissing and removing members go
 * through the app's server, which keeps the article groups.
 */
class AdvancedTeamInfoActivity : BaseActivity<NimAdvancedTeamInfoActivityBinding>() {

    companion object {
        const val EXTRA_ID = "EXTRA_ID"
        /**
         * Request code for the member page; onActivityResult acts only on this code together with
         * RESULT_OK.
         */
        private const val REQUEST_MEMBER = 1

        fun start(context: Context, teamId: String) {
            context.startActivity(Intent(context, AdvancedTeamInfoActivity::class.java).putExtra(EXTRA_ID, teamId))
        }
    }

    /**
     * Created on first use through ViewModelProvider, so the same view model instance is returned
     * for this activity across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(AdvancedInfoViewModel::class.java)
    }

    /**
     * A missing extra becomes an empty id rather than null, and that empty id is still passed to
     * the team and member queries.
     */
    private val teamId by lazy { intent.getStringExtra(EXTRA_ID).orEmpty() }
    private var team: Team? = null
    /**
     * Member accounts in the order the member query returned them; a grid position indexes this
     * list directly.
     */
    private val members = mutableListOf<String>()
    private val memberAdapter = MemberAdapter()

    override fun init() {
        // Sections of the shared layout that this page does not use are hidden, leaving only the
        // name, member and QR code rows and the exit button.
        val hidden = with(mBinding) {
            listOf(teamAnnouncementLayout, teamAuthenticationLayout, teamClearHistory, teamExtensionLayout,
                teamInfoUpdateLayout, teamIntroduceLayout, teamInviteLayout, teamInviteeAuthenLayout,
                teamMeetingRecordLayout, teamMessageHistoryLayout, teamMimeLayout, teamNotificationConfigLayout)
        }
        hidden.forEach { it.root.visibility = View.GONE }
        listOf(mBinding.teamMeetingLayout, mBinding.teamTopToggle, mBinding.tempTextCreate, mBinding.teamCreateTime,
            mBinding.tempTextWith).forEach { it.visibility = View.GONE }
        item(mBinding.teamNameLayout, "群名称")
        item(mBinding.teamMemeberLayout, "群成员")
        item(mBinding.teamQrLayout, "群二维码")
        mBinding.teamMemberGridView.adapter = memberAdapter
        // position indexes members directly, which holds only because the adapter draws from the
        // same list.
        mBinding.teamMemberGridView.setOnItemClickListener { _, _, position, _ ->
            AdvancedTeamMemberInfoActivity.startForResult(this, teamId, members[position], REQUEST_MEMBER)
        }
        mBinding.teamQrLayout.root.setOnClickListener {
            // Before the team is known, the QR page gets an empty name.
            TeamQRCodeActivity.start(this, team?.name.orEmpty(), teamId)
        }
        mBinding.exitGroup.setOnClickListener { confirmExit() }
        mBinding.teamId.text = getString(R.string.chat_team_id, teamId)

        // The cached team is used first; otherwise the fetch callback shows the team only when a
        // result comes back, and a null result leaves the header as the layout drew it.
        val known = NimUIKitImpl.getTeamProvider().getTeamById(teamId)
        if (known != null) {
            showTeam(known)
        } else {
            NimUIKitImpl.getTeamProvider().fetchTeamById(teamId) { _, result, _ -> result?.let { showTeam(it) } }
        }
        // Runs alongside the team lookup; a successful result replaces the whole member list.
        NIMClient.getService(TeamService::class.java).queryMemberList(teamId)
            .setCallback(object : RequestCallbackWrapper<List<TeamMember>>() {
                override fun onResult(code: Int, result: List<TeamMember>?, exception: Throwable?) {
                    // An exception or any code other than success shows a toast and leaves the
                    // previous list in place.
                    if (exception != null || code != ResponseCode.RES_SUCCESS.toInt()) {
                        toast(if (exception != null) "网络异常" else "操作失败：$code")
                        return
                    }
                    members.clear()
                    result?.forEach { members.add(it.account) }
                    showMembers()
                }
            })
    }

    /**
     * Sets a divider row's title and blanks its detail; showTeam and showMembers later fill the
     * detail of the name and member rows.
     */
    private fun item(item: NimAdvancedTeamInfoDividerItemBinding, title: String) {
        item.itemTitle.text = title
        item.itemDetail.text = ""
    }

    /**
     * False while team is null or has no creator, so until the team loads the page behaves as it
     * does for an ordinary member.
     */
    private fun isOwner() = team?.creator != null && team?.creator == NimUIKitImpl.getAccount()

    private fun showTeam(team: Team) {
        // Stored before isOwner is called below, because isOwner reads this field.
        this.team = team
        // An empty team name falls back to the team id, for both the header and the name row.
        val name = team.name.ifEmpty { team.id }
        mBinding.teamName.text = name
        mBinding.teamNameLayout.itemDetail.text = name
        mBinding.teamHeadImage.loadTeamIconByTeam(team)
        mBinding.exitGroup.text = if (isOwner()) "解散该群" else "退出该群"
        // Redraws the grid so the owner badge appears even when the members arrived before the
        // team.
        memberAdapter.notifyDataSetChanged()
    }

    private fun showMembers() {
        mBinding.teamMemeberLayout.itemDetail.text = getString(R.string.chat_team_member_count, members.size)
        memberAdapter.notifyDataSetChanged()
    }

    private fun confirmExit() {
        // dismiss is fixed when the dialog opens, so the prompt text and the server call agree
        // even if the team arrives while the dialog is open.
        val dismiss = isOwner()
        XPopup.Builder(this)
            .asConfirm("提示", if (dismiss) "解散后所有成员将被移出该群，确定解散吗？" else "确定退出该群吗？", "取消", "确定", {
                // The loading indicator is hidden by onLeft on success or by Callback on failure.
                showLoading()
                if (dismiss) {
                    viewModel.dismissGroup(teamId, object : Callback<ResponseDeleteGroup>(this) {
                        override fun onSuccess(param: ResponseDeleteGroup?) = onLeft("已解散该群")
                    })
                } else {
                    viewModel.exitGroup(teamId, object : Callback<ResponseDeleteMember>(this) {
                        override fun onSuccess(param: ResponseDeleteMember?) = onLeft("已退出该群")
                    })
                }
            }, null, false)
            .show()
    }

    /** The user is out of the team: its session goes from the message list, and this page closes. */
    private fun onLeft(message: String) {
        hideLoading()
        toast(message)
        EventBus.getDefault().post(UserQuitTeamEvent(teamId))
        // setResult must come before finish for the caller to receive RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    /** The failures of the server calls made here and on the member page. */
    abstract class Callback<T>(private val screen: BaseActivity<*>) : RequestCallback<T> {
        /**
         * Every failure first hides the loading shown before the call. Code 1001 shows the
         * expired-login toast and then runs SPUtil.clearUser, LogoutHelper.logout and
         * MainActivity.logout in that order; any other code is shown in the toast.
         */
        override fun onFailed(code: Int) {
            screen.hideLoading()
            if (code == 1001) {
                screen.toast("登录已过期")
                SPUtil.clearUser()
                LogoutHelper.logout()
                MainActivity.logout(screen, false)
            } else {
                screen.toast("操作失败：$code")
            }
        }

        /**
         * An exception gives one generic network message and never takes the logout path above.
         */
        override fun onException(exception: Throwable) {
            screen.hideLoading()
            screen.toast("网络异常")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The member page returns an account only after removing it, so dropping it here keeps the
        // grid and count in step without a new query; a null intent or extra removes nothing.
        if (requestCode == REQUEST_MEMBER && resultCode == Activity.RESULT_OK) {
            members.remove(data?.getStringExtra(AdvancedTeamMemberInfoActivity.EXTRA_ACCOUNT))
            showMembers()
        }
    }

    /**
     * Reads members and team live, so showTeam and showMembers need only notifyDataSetChanged.
     */
    private inner class MemberAdapter : BaseAdapter() {
        override fun getCount() = members.size

        override fun getItem(position: Int) = members[position]

        override fun getItemId(position: Int) = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled cell is rebound rather than inflated again.
            val cell = convertView?.let { NimTeamMemberItemBinding.bind(it) }
                ?: NimTeamMemberItemBinding.inflate(layoutInflater, parent, false)
            val account = members[position]
            cell.imageViewHeader.loadBuddyAvatar(account)
            // The logged-in account is shown as 我 instead of its name.
            cell.textViewName.text = UserInfoHelper.getUserDisplayNameEx(account, "我")
            // The owner badge compares against the team's creator, so it stays hidden until the
            // team is known; the admin and delete marks are never shown on this page.
            cell.imageViewOwner.visibility = if (account == team?.creator) View.VISIBLE else View.GONE
            cell.imageViewAdmin.visibility = View.GONE
            cell.imageViewDeleteTag.visibility = View.GONE
            return cell.root
        }
    }
}
