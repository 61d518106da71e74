/*
 * On fragment dismissal, reloads the activity only if the static needRefresh flag is set, then
 * clears it.
 */
package com.obleren.wisdom.ui.news

internal class NewsDetailActivityOperationDismissListener(private val activity: NewsDetailActivity) :
    SingleCommentFragment.OnDismissListener {
    override fun onDismiss() {
        if (NewsDetailActivity.needRefresh) {
            activity.refresh()
            NewsDetailActivity.needRefresh = false
        }
    }
}
