/*
 * After a group is created for the article, this hides loading and sets
 * NewsDetailActivity.needRefresh. It then replaces the create button with the group row showing
 * the group title and opens the team chat.
 */
package com.obleren.wisdom.ui.news

import android.view.View
import com.obleren.wisdom.chat.session.SessionHelper
import com.obleren.wisdom.data.api.chat.response.CreateGroupResponse
import com.obleren.wisdom.util.extensions.toast

class CreateGroupSuccess(private val newsActivity: NewsDetailActivity) : (CreateGroupResponse?) -> Unit {

    override fun invoke(data: CreateGroupResponse?) {
        newsActivity.hideLoading()
        toast(newsActivity, "创建成功")
        // The flag is set before the null check, so it is set even without data.
        NewsDetailActivity.needRefresh = true
        data?.let {
            newsActivity.mBinding.btnCreateTeam.visibility = View.GONE
            newsActivity.mBinding.groupLayout.visibility = View.VISIBLE
            newsActivity.mBinding.tvGroupName.text = it.title
            SessionHelper.startTeamSession(newsActivity, it.teamId)
        }
    }
}
