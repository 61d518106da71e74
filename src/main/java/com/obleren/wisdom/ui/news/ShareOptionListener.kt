/*
 * Maps a share-menu position to an action. Position 0 opens the share-type chooser when logged in,
 * or LoginActivity when not. Positions 1 and 2 pass url and the article title to
 * WxUtils.shareWebPage.
 */
package com.obleren.wisdom.ui.news

import com.obleren.wisdom.entity.OnSelectListener
import com.obleren.wisdom.pay.WxUtils
import com.obleren.wisdom.ui.login.LoginActivity
import com.obleren.wisdom.util.SPUtil
import org.jetbrains.anko.startActivity

class ShareOptionListener(private val newsActivity: NewsDetailActivity, private val url: String)
    : OnSelectListener {
    override fun onSelect(position: Int) {
        when (position) {
            // The login check applies only to position 0, and positions 1 and 2 share without it.
            0 -> if (SPUtil.isLogin()) {
                newsActivity.chooseShareType()
            } else {
                newsActivity.startActivity<LoginActivity>()
            }
            // Positions 1 and 2 differ only in the last argument, 0 versus 1, and any other
            // position does nothing.
            1 -> WxUtils.getInstance().shareWebPage(
                url, newsActivity.articleInfo!!.title,
                "样本集团所有", 0
            )
            2 -> WxUtils.getInstance().shareWebPage(
                url, newsActivity.articleInfo!!.title,
                "样本集团所有", 1
            )
        }
    }
}
