/*
 * Reports a failed group creation by hiding loading and showing the error text.
 */
package com.obleren.wisdom.ui.news

import com.obleren.wisdom.util.extensions.toast

class CreateGroupError(private val newsActivity: NewsDetailActivity) : (String) -> Unit {

    override fun invoke(msg: String) {
        newsActivity.hideLoading()
        toast(newsActivity, msg)
    }
}
