/*
 * Request body that names a file by url, together with an id, for deletion.
 */
package com.obleren.wisdom.data.api.stamp.request

import com.obleren.wisdom.data.api.BaseRequest

data class DeleteFileRequest(
    val accessToken: String,
    val url: String,
    val id: String
) : BaseRequest()
