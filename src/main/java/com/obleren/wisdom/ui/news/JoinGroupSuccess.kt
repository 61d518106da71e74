/*
 * Handles a joined group by showing a toast, setting NewsDetailActivity.needRefresh and opening
 * the team chat by teamId.
 */
package com.obleren.wisdom.ui.news

import com.obleren.wisdom.chat.session.SessionHelper
import com.obleren.wisdom.data.api.chat.response.JoinGroupResponse
import com.obleren.wisdom.util.extensions.toast

class JoinGroupSuccess(private val newsActivity: NewsDetailActivity) : (JoinGroupResponse?) -> Unit {

    override fun invoke(data: JoinGroupResponse?) {
        toast(newsActivity, "加群成功")
        data?.let {
            // With null data only the toast shows, and neither the flag nor the chat is touched.
            NewsDetailActivity.needRefresh = true
            SessionHelper.startTeamSession(newsActivity, it.teamId)
        }
    }
}
