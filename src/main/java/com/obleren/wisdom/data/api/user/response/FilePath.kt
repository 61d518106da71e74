/*
 * Groups three non-null strings for one discuss image: its id, insert time and path.
 */
package com.obleren.wisdom.data.api.user.response

data class FilePath(
    val discussImgId: String,
    val discussInsertTime: String,
    val discussUriPath: String
)
