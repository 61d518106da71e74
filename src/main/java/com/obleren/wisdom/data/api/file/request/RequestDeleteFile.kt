/*
 * Request body for file/delete, carrying the access token and file id.
 */
package com.obleren.wisdom.data.api.file.request

import com.obleren.wisdom.data.api.BaseRequest

class RequestDeleteFile(
    var accessToken: String,
    var id: String
) : BaseRequest()
