/*
 * Keeps link navigation inside the WebView: it loads each requested URL itself and returns true to
 * claim it.
 */
package com.obleren.wisdom.ui.news

import android.webkit.WebView
import android.webkit.WebViewClient

internal class NewsDetailActivityInitDataWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        view!!.loadUrl(url!!)
        return true
    }
}
