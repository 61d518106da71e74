/*
 * Shows a team found by its id and lets the user apply to join it. start() puts the id in the
 * intent. init() shows the team from the local cache, or fetches it and closes the screen if that
 * fails. init() also asks the server for the member list to fill in the count, and wires the
 * button. applyJoin() checks membership again when tapped: a member goes to the chat, anyone else
 * sends an application and gets a reaction based on the result code.
 */
package com.obleren.wisdom.chat.team.activity

import android.content.Context
import android.content.Intent
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.ResponseCode
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.chat.session.SessionHelper
import com.obleren.wisdom.databinding.NimAdvancedTeamJoinActivityBinding
import com.obleren.wisdom.uikit.common.ToastHelper
import com.obleren.wisdom.uikit.impl.NimUIKitImpl

/**
 * A team the user is not in (found by its code): its name, picture and size, and a button to apply
 * to join; members go on to the team's chat instead.
 */
class AdvancedTeamJoinActivity : BaseActivity<NimAdvancedTeamJoinActivityBinding>() {

    companion object {
        /**
         * The intent key for the team id, written only by start.
         */
        private const val EXTRA_ID = "EXTRA_ID"

        fun start(context: Context, teamId: String) {
            context.startActivity(Intent(context, AdvancedTeamJoinActivity::class.java).putExtra(EXTRA_ID, teamId))
        }
    }

    /**
     * Read once, on first use, from the launching intent.
     */
    private val teamId by lazy { intent.getStringExtra(EXTRA_ID).orEmpty() }

    override fun init() {
        // A cached team is shown at once. Otherwise the fetch result decides: show the team, or
        // close the screen with a toast.
        val team = NimUIKitImpl.getTeamProvider().getTeamById(teamId)
        if (team != null) {
            showTeam(team)
        } else {
            NimUIKitImpl.getTeamProvider().fetchTeamById(teamId) { success, result, _ ->
                if (success && result != null) {
                    showTeam(result)
                } else {
                    ToastHelper.showToast(this, R.string.team_not_exist)
                    finish()
                }
            }
        }
        // This query runs on its own, apart from the team lookup, so the count may arrive before
        // or after the name. With no list returned, the count is left as it was.
        NIMClient.getService(TeamService::class.java).queryMemberList(teamId)
            .setCallback(object : RequestCallbackWrapper<List<TeamMember>>() {
                override fun onResult(code: Int, result: List<TeamMember>?, exception: Throwable?) {
                    if (result != null) {
                        mBinding.memberCount.text = getString(R.string.chat_team_member_count, result.size)
                    }
                }
            })
        // The button is wired even while the team is still being fetched.
        mBinding.applyJoin.setOnClickListener { applyJoin() }
    }

    private fun showTeam(team: Team) {
        // A team with an empty name shows its id instead.
        mBinding.teamName.text = team.name.ifEmpty { team.id }
        mBinding.teamType.text = getString(R.string.chat_team_id, team.id)
        mBinding.teamHeadImage.loadTeamIconByTeam(team)
        // This label is only a hint. applyJoin checks membership again from the cache when tapped.
        mBinding.applyJoin.setText(if (team.isMyTeam) R.string.chat_team_enter else R.string.chat_team_apply_join)
    }

    private fun applyJoin() {
        // A team missing from the cache gives null, which is not true, so the application path is
        // taken.
        if (NimUIKitImpl.getTeamProvider().getTeamById(teamId)?.isMyTeam == true) {
            SessionHelper.startTeamSession(this, teamId)
            finish()
            return
        }
        NIMClient.getService(TeamService::class.java).applyJoinTeam(teamId, "")
            .setCallback(object : RequestCallbackWrapper<Team>() {
                override fun onResult(code: Int, result: Team?, exception: Throwable?) {
                    when (code) {
                        ResponseCode.RES_SUCCESS.toInt() -> {
                            ToastHelper.showToast(this@AdvancedTeamJoinActivity, R.string.chat_team_apply_sent)
                            // Disabling the button stops the same application from being sent
                            // twice while this screen stays open.
                            mBinding.applyJoin.isEnabled = false
                        }
                        // An already-exists code is taken as membership: the chat opens and this
                        // screen closes.
                        ResponseCode.RES_EEXIST.toInt() -> {
                            SessionHelper.startTeamSession(this@AdvancedTeamJoinActivity, teamId)
                            finish()
                        }
                        // A team that refuses applications gets its own message. Every other code
                        // is shown in a generic failure text.
                        ResponseCode.RES_TEAM_ENACCESS.toInt() ->
                            ToastHelper.showToast(this@AdvancedTeamJoinActivity, R.string.chat_team_apply_not_allowed)
                        else -> ToastHelper.showToast(this@AdvancedTeamJoinActivity, getString(R.string.chat_team_apply_failed, code))
                    }
                }
            })
    }
}
