/*
 * Holds a record of eleven reassignable properties. Because licenseList is typed List<Any>, its
 * elements can be of any non-null type.
 */
package com.obleren.wisdom.data.api.user.response

data class Mod(
    var area: Int,
    var createUser: Int,
    var enable: String,
    var id: Int,
    var insertTime: String,
    var licenseList: List<Any>,
    var majorType: String,
    var modular: String,
    var updateTime: String,
    var msg: String,
    var userId: Int
)
