/*
 * Keeps link navigation inside the article WebView and ends the loading state whenever a page
 * finishes.
 */
package com.obleren.wisdom.ui.news

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class ArticleWebViewClient(private val newsActivity: NewsDetailActivity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // http(s) links load in this view; other schemes are swallowed
        return if (request.url != null) {
            if (request.url.toString().startsWith("http:")
                || request.url.toString().startsWith("https:")
            ) {
                view.loadUrl(request.url.toString())
            }
            // Returning true for every non-null URL means the WebView never loads a URL by itself.
            // Only http: and https: URLs are reloaded through loadUrl.
            true
        } else {
            // A null URL falls back to the default WebViewClient handling.
            super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // This runs on every finished page, including links followed inside the view.
        newsActivity.hideLoading()
    }
}
