/*
 * Mutable layout description that combines one Canvas with lists of Image and UserX entries.
 */
package com.obleren.wisdom.entity

data class LiveLayout(
    var canvas: Canvas,
    var images: List<Image>,
    var users: List<UserX>
)
