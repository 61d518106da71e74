/*
 * Fills the detail screen from the article response. It stores the article on the activity, sets
 * up the WebView and loads the body into it, then sets the comment count and favorite icon and
 * calls dealGroup. A null response changes nothing. The favorite, comment, share and group
 * handlers in this package read the articleInfo stored here.
 */
package com.obleren.wisdom.ui.news

import android.view.View
import android.webkit.WebSettings
import com.obleren.wisdom.R
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.data.api.article.response.ArticleDetailResponse

class ArticleDetailLoaded(private val newsActivity: NewsDetailActivity) : (ArticleDetailResponse?) -> Unit {

    override fun invoke(response: ArticleDetailResponse?) {
        response?.let {
            newsActivity.articleInfo = it
            val settings = newsActivity.mBinding.newsDetailContent.settings
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.blockNetworkImage = false
            // Mixed content is always allowed, so http resources still load inside an https page.
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // The URL is built from the activity's id, not from the response. For example, id 42
            // gives serverUrl + "api/article/42/show".
            newsActivity.mBinding.newsDetailContent.loadUrl("${RetrofitFactory.serverUrl}api/article/${newsActivity.id}/show")
            // This client keeps followed links in this view and hides loading when each page
            // finishes.
            newsActivity.mBinding.newsDetailContent.webViewClient = ArticleWebViewClient(newsActivity)

            newsActivity.commentNum = newsActivity.articleInfo!!.commentNum
            // The count label is only ever shown here, never hidden, so a zero count keeps its
            // earlier visibility.
            if (newsActivity.commentNum > 0) {
                newsActivity.mBinding.tvCommentCount.visibility = View.VISIBLE
            }
            newsActivity.mBinding.tvCommentCount.text = newsActivity.commentNum.toString()

            newsActivity.mBinding.ivFavorite.setImageResource(
                if (it.favorite) R.mipmap.icon_favorite_checked else R.mipmap.icon_favorite
            )
            // This runs last, after articleInfo has been set.
            newsActivity.dealGroup()
        }
    }
}
