/*
 * XPopup callback whose only override reports back presses as handled; everything else keeps the
 * SimpleCallback defaults.
 */
package com.obleren.wisdom.ui.stamp.activity

import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 主播离开房间提示框的回调处理
 */
class ApproveStampMasterLeaveRoomCallback : SimpleCallback() {
    override fun onBackPressed(): Boolean {
        // 返回true表示拦截返回事件，不执行默认的返回行为
        return true
    }
}
