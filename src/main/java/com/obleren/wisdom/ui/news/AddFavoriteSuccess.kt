/*
 * Applies a successful add-to-favorite by hiding loading, showing a toast, switching the icon to
 * the checked image and marking the article as favorite.
 */
package com.obleren.wisdom.ui.news

import com.obleren.wisdom.R
import com.obleren.wisdom.util.extensions.toast

class AddFavoriteSuccess(private val newsActivity: NewsDetailActivity) : (Any?) -> Unit {

    override fun invoke(noUse: Any?) {
        newsActivity.hideLoading()
        toast(newsActivity, "收藏成功")
        newsActivity.mBinding.ivFavorite.setImageResource(R.mipmap.icon_favorite_checked)
        // This throws if ArticleDetailLoaded has not yet stored articleInfo.
        newsActivity.articleInfo!!.favorite = true
    }
}
