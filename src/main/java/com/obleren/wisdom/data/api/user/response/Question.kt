/*
 * Holds a question and its answer, and can go through Java serialization.
 */
package com.obleren.wisdom.data.api.user.response

import java.io.Serializable

data class Question(
    val answer: String,
    val id: String,
    val question: String,
    val updateTime: String
) : Serializable
