package com.obleren.wisdom.util.extensions

import com.obleren.wisdom.data.api.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * Launches [block]; any failure but cancellation goes to [error] instead of crashing.
 */
fun CoroutineScope.safeLaunch(block: suspend CoroutineScope.() -> Unit, error: (Throwable) -> Unit): Job =
    launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error(e)
        }
    }

@JvmName("safeLaunchIn")
fun safeLaunch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit, error: (Throwable) -> Unit): Job =
    scope.safeLaunch(block, error)

/**
 * Code 200 hands the data to [success]; any other code goes to [error] with the server's message.
 */
fun <T : Any> executeResponse(response: BaseResponse<T>, success: (T) -> Unit, error: (Int, String) -> Unit) {
    if (response.code == 200) {
        success(response.data)
    } else {
        error(response.code, response.msg)
    }
}

@JvmName("executeThis")
fun <T : Any> BaseResponse<T>.executeResponse(success: (T) -> Unit, error: (Int, String) -> Unit) =
    executeResponse(this, success, error)
