/*
 * Two-argument callback for a code and message that does nothing.
 */
package com.obleren.wisdom.ui.stamp.activity

/**
 * 空操作的Function2实现
 */
internal object ApproveStampFetchMicListNoOp : Function2<Int, String, Unit> {
    override fun invoke(code: Int, msg: String) {}
}
