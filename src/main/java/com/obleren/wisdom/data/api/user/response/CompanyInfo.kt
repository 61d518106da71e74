/*
 * Holds a company entry with a name, a headChar and an id, all reassignable.
 */
package com.obleren.wisdom.data.api.user.response

data class CompanyInfo(
    var entName : String,
    var headChar : String,
    var id : Int
)
