/*
 * Applies a successful cancel-favorite by hiding loading, toasting, restoring the unchecked icon
 * and marking the article as not favorite.
 */
package com.obleren.wisdom.ui.news

import com.obleren.wisdom.R
import com.obleren.wisdom.ui.mine.MyFavoriteActivity
import com.obleren.wisdom.util.extensions.toast

class CancelFavoriteSuccess(private val newsActivity: NewsDetailActivity) : (Any?) -> Unit {

    override fun invoke(noUse: Any?) {
        newsActivity.hideLoading()
        toast(newsActivity, "取消成功")
        newsActivity.mBinding.ivFavorite.setImageResource(R.mipmap.icon_favorite)
        newsActivity.articleInfo!!.favorite = false
        // Flags MyFavoriteActivity to refresh, because its list has changed.
        MyFavoriteActivity.needRefresh = true
    }
}
