/*
 * Body for the project list, posted to the same path as article lists; type defaults to "4".
 */
package com.obleren.wisdom.data.api.article.request

import com.obleren.wisdom.data.api.BaseRequest

data class RequestProjectList(
    var page:Int,
    var limit:Int= 10,
    var type:String="4",
    var subType:String = ""
) : BaseRequest() {
}
