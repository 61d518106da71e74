/*
 * Body for the activity list call; type is required and limit defaults to 3.
 */
package com.obleren.wisdom.data.api.main.request

import com.obleren.wisdom.data.api.BaseRequest

data class MainRequest(
    var type: String,
    var limit: Int = 3
) : BaseRequest()
