/*
 * Shows the given message as a toast and does nothing else.
 */
package com.obleren.wisdom.ui.news

import com.obleren.wisdom.util.extensions.toast

class ShowToastMessage(private val newsActivity: NewsDetailActivity) : (String) -> Unit {

    override fun invoke(msg: String) {
        toast(newsActivity, msg)
    }
}
