package com.obleren.wisdom.util

import java.io.File

object FileIOUtils {

    fun writeFileFromString(file: File, content: String): Boolean = try {
        file.parentFile?.mkdirs()
        file.writeText(content)
        true
    } catch (e: Exception) {
        false
    }

    /** The file's text, or null when it cannot be read. */
    fun readFile2String(file: File): String? = try {
        file.readText()
    } catch (e: Exception) {
        null
    }
}
