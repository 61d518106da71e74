/*
 * Takes the error code and message of a failed mic-link request.
 */
package com.obleren.wisdom.ui.live

/**
 * 连麦请求错误回调
 */
internal object MicLinkingCallback : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {

    }
}
