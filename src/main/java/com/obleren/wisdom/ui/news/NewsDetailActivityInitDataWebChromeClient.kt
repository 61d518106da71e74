/*
 * Swaps the WebView's content for a short placeholder page when a loaded page's title looks like
 * an error.
 */
package com.obleren.wisdom.ui.news

import android.webkit.WebChromeClient
import android.webkit.WebView

internal class NewsDetailActivityInitDataWebChromeClient : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // These are plain case-sensitive substring checks, so any title containing 500 anywhere
        // matches.
        if (title!!.contains("404")
            || title.contains("500")
            || title.contains("Error")
        ) {
            view!!.loadDataWithBaseURL(null, "^_^暂无内容", "text/html", "UTF-8", null);
        }
    }
}
