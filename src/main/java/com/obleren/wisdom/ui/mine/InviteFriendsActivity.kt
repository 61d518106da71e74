/*
 * Sets up a screen whose back button closes it and whose two share buttons pass the same page
 * address and title to the WxUtils singleton's shareAppPage. The two calls differ only in the last
 * argument, 0 or 1.
 */
package com.obleren.wisdom.ui.mine

import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.databinding.ActivityInviteFriendsBinding
import com.obleren.wisdom.pay.WxUtils

class InviteFriendsActivity : BaseActivity<ActivityInviteFriendsBinding>() {
    override fun init() {
        mBinding.btnBack.setOnClickListener{finish()}
        mBinding.btnShareWx.setOnClickListener {
            WxUtils.getInstance().shareAppPage("https://oss.sample-host.example/www/html/inviteFriend_xzjlapp.html","小智精灵","",0)
        }

        mBinding.btnShareWxTime.setOnClickListener {
            WxUtils.getInstance().shareAppPage("https://oss.sample-host.example/www/html/inviteFriend_xzjlapp.html","小智精灵","",1)
        }
    }


}
