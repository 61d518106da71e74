/*
 * Pairs a user id with a count in a mutable data class.
 */
package com.obleren.wisdom.data.api.stamp.response

data class ConsoleLocalUser(
    var count: Int,
    var userId: String
)
