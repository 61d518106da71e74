/*
 * Carries the fields of a single expert, all as mutable strings, from identifiers and text to
 * timestamps.
 */
package com.obleren.wisdom.data.api.project.response

data class ResponseExpertDetail(
    var achieve: String,
    var avatarPath: String,
    var createUser: String,
    var id: String,
    var insertTime: String,
    var introduce: String,
    var involved: String,
    var level: String,
    var name: String,
    var updateTime: String
)
