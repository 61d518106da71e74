/*
 * Opens the chat for the article's existing group. The !! operators throw if articleInfo or its
 * articleGroup is null.
 */
package com.obleren.wisdom.ui.news

import com.obleren.wisdom.chat.session.SessionHelper

class OpenTeamSession(private val newsActivity: NewsDetailActivity) : () -> Unit {

    override fun invoke() {
        SessionHelper.startTeamSession(newsActivity, newsActivity.articleInfo!!.articleGroup!!.teamId)
    }
}
