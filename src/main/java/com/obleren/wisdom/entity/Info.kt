/*
 * Mutable wrapper around one integer articleId, with data-class equality and copying.
 */
package com.obleren.wisdom.entity

data class Info(
    var articleId: Int
)
