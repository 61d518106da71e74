/*
 * Holds a type, a name and a File; equality and copy use all three fields.
 */
package com.obleren.wisdom.data.repository

import java.io.File

data class Task(
    val type: String,
    val name: String,
    val file: File
)
