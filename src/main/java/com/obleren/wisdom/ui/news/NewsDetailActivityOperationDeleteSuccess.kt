/*
 * Success callback for deleting the comment at position: it hides loading, lowers the activity's
 * shared commentNum and updates its count label.
 */
package com.obleren.wisdom.ui.news

import android.view.View
import com.obleren.wisdom.util.extensions.toast

internal class NewsDetailActivityOperationDeleteSuccess(
    private val activity: NewsDetailActivity,
    private val position: Int
) :
    Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        activity.hideLoading()
        activity.toast("删除成功")
        activity.commentNum -= 1
        // The label is only ever hidden here, while its text is still set, for example to 0.
        if (activity.commentNum <= 0)
            activity.mBinding.tvCommentCount.visibility = View.INVISIBLE
        activity.mBinding.tvCommentCount.text = activity.commentNum.toString()
        // When this was the last loaded comment, the list is reloaded instead of removing a single
        // row.
        if (activity.mData.size == 1)
            activity.refresh()
        else
            activity.adapter.removeAt(position)
    }
}
