/*
 * Pairs a userId with an integer count as mutable data.
 */
package com.obleren.wisdom.data.api.stamp.response

data class LocalUser(
    var count: Int,
    var userId: String
)
