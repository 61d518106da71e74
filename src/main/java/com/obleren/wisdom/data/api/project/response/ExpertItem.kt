/*
 * Holds one expert's profile: name, level, avatar path, introduction and timestamps.
 */
package com.obleren.wisdom.data.api.project.response

/**
 * The id here is a String, unlike the Int id of Customer.
 */
data class ExpertItem(
        var achieve: String,
        var avatarPath: String,
        var createUser: Int,
        var id: String,
        var insertTime: String,
        var introduce: String,
        var involved: String,
        var level: String,
        var name: String,
        var updateTime: String
)
