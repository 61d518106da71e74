/*
 * Callback taking an Int code and String message that ignores both.
 */
package com.obleren.wisdom.ui.stamp.activity

internal object ApproveStampDoMicLinkingNoOp : Function2<Int, String, Unit> {
    override fun invoke(code: Int, msg: String) {}
}
