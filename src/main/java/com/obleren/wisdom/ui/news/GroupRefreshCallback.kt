/*
 * Takes a possibly null article detail response and ignores null; otherwise it copies articleGroup
 * into the activity's articleInfo, which must be non-null, and calls dealGroup to apply it.
 */
package com.obleren.wisdom.ui.news

import com.obleren.wisdom.data.api.article.response.ArticleDetailResponse

internal class GroupRefreshCallback(private val activity: NewsDetailActivity) :
    (ArticleDetailResponse?) -> Unit {

    override fun invoke(response: ArticleDetailResponse?) {
        response?.apply {
            activity.articleInfo!!.articleGroup = articleGroup
            activity.dealGroup()
        }
    }
}
