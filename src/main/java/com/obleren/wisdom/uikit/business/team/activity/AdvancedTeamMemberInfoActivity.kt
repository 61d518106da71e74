/*
 * Shows a member from the team id and account passed in the intent, reading the owner only from
 * the team provider's cache. The remove button appears only when the viewer owns the team and the
 * member is someone else. Confirming calls the view model, failures go through the team page's
 * shared Callback, and success returns the removed account so the team page can drop it from its
 * grid.
 */
package com.obleren.wisdom.uikit.business.team.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.XPopup
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.data.api.chat.response.ResponseDeleteMember
import com.obleren.wisdom.databinding.NimAdvancedTeamMemberInfoLayoutBinding
import com.obleren.wisdom.uikit.business.team.vm.MemberInfoViewModel
import com.obleren.wisdom.uikit.business.uinfo.UserInfoHelper
import com.obleren.wisdom.uikit.impl.NimUIKitImpl
import com.obleren.wisdom.util.extensions.toast

/**
 * One member of a team: picture, name and role. The team's owner may remove the member here; the
 * result (RESULT_OK with the account) tells the team page.
 */
class AdvancedTeamMemberInfoActivity : BaseActivity<NimAdvancedTeamMemberInfoLayoutBinding>() {

    companion object {
        const val EXTRA_ID = "EXTRA_ID"
        const val EXTRA_ACCOUNT = "EXTRA_ACCOUNT"

        /**
         * The caller's requestCode comes back in its onActivityResult, with the account extra on
         * success.
         */
        fun startForResult(activity: Activity, teamId: String, account: String, requestCode: Int) {
            activity.startActivityForResult(
                Intent(activity, AdvancedTeamMemberInfoActivity::class.java)
                    .putExtra(EXTRA_ID, teamId)
                    .putExtra(EXTRA_ACCOUNT, account), requestCode
            )
        }
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(MemberInfoViewModel::class.java)
    }

    /**
     * Missing extras become empty strings.
     */
    private val teamId by lazy { intent.getStringExtra(EXTRA_ID).orEmpty() }
    private val account by lazy { intent.getStringExtra(EXTRA_ACCOUNT).orEmpty() }

    override fun init() {
        // Only the cached team is consulted; when it is not cached, creator is null, so the member
        // is labelled ordinary and no remove button shows.
        val creator = NimUIKitImpl.getTeamProvider().getTeamById(teamId)?.creator
        val me = NimUIKitImpl.getAccount()
        mBinding.teamMemberHeadView.loadBuddyAvatar(account)
        mBinding.teamMemberName.text = UserInfoHelper.getUserDisplayNameEx(account, "我")
        mBinding.teamMemberIdentity.text = "身份"
        mBinding.teamMemberIdentityDetail.text = if (account == creator) "群主" else "普通成员"
        listOf(mBinding.nicknameContainer, mBinding.invitorContainer, mBinding.toggleLayout, mBinding.teamMemberAlias,
            mBinding.teamMemberArea).forEach { it.visibility = View.GONE }
        // Three checks: a logged-in account, that account being the creator, and the member not
        // being the viewer, so the owner cannot remove themself here.
        mBinding.teamRemoveMember.visibility = if (me != null && me == creator && account != me) View.VISIBLE else View.GONE
        mBinding.teamRemoveMember.setOnClickListener { confirmRemove() }
    }

    private fun confirmRemove() {
        XPopup.Builder(this)
            .asConfirm("提示", "确定将${mBinding.teamMemberName.text}移出该群吗？", "取消", "确定", {
                showLoading()
                // Failures go through the team page's Callback, which hides loading and then
                // either shows a toast or logs out.
                viewModel.removeMember(teamId, account, object : AdvancedTeamInfoActivity.Callback<ResponseDeleteMember>(this) {
                    override fun onSuccess(param: ResponseDeleteMember?) {
                        hideLoading()
                        toast("已移出该群")
                        // This account is what the team page removes from its list.
                        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ACCOUNT, account))
                        finish()
                    }
                })
            }, null, false)
            .show()
    }
}
