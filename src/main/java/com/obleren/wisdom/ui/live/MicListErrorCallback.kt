/*
 * Takes the error code and message when fetching the mic list fails.
 */
package com.obleren.wisdom.ui.live

/**
 * 获取麦位列表错误回调
 */
internal object MicListErrorCallback : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {
    }
}
