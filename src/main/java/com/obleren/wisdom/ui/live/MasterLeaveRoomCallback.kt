/*
 * Popup callback whose back-press handler returns true, keeping the popup open.
 */
package com.obleren.wisdom.ui.live

import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * 主持人离开后弹窗不可通过返回键关闭
 */
internal class MasterLeaveRoomCallback: SimpleCallback() {
    override fun onBackPressed(): Boolean {
        return true
    }
}
