/*
 * Takes the error code and message when fetching the pull address fails.
 */
package com.obleren.wisdom.ui.live

/**
 * 获取拉流地址失败错误回调
 */
internal object LiveUrlErrorCallback : (Int, String) -> Unit {
    override fun invoke(code: Int, message: String) {

    }
}
