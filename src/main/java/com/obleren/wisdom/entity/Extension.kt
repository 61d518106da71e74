/*
 * A Serializable record of modular, noticeType and projectId, all reassignable after construction.
 */
package com.obleren.wisdom.entity

import java.io.Serializable

data class Extension(
    var modular: String,
    var noticeType: String,
    var projectId: Int
) : Serializable
