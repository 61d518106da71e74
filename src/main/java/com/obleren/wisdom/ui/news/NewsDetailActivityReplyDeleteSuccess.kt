/*
 * After the server deletes a reply, removes it locally from records of comment commentPos at index
 * position and redraws the adapter.
 */
package com.obleren.wisdom.ui.news

import com.obleren.wisdom.util.extensions.toast

internal class NewsDetailActivityReplyDeleteSuccess(
    private val activity: NewsDetailActivity,
    private val position: Int,
    private val commentPos: Int
) :
    Function1<Any?, Unit> {
    override fun invoke(any: Any?) {
        activity.hideLoading()
        activity.toast("删除成功")
        activity.mData[commentPos].replyPage!!.records.removeAt(
            position
        )
        activity.adapter.notifyDataSetChanged()
    }
}
