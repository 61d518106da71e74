package com.obleren.wisdom.util.extensions

import android.widget.TextView

fun TextView.isBlank() = text.isNullOrBlank()

@JvmName("isBlankView")
fun isBlank(view: TextView) = view.isBlank()

/** A mainland mobile number: 11 digits starting with 1 and 3 to 9. */
fun TextView.checkPhone() = Regex("^1[3-9]\\d{9}$").matches(text.toString().trim())

/** 6 to 16 letters, digits or underscores. */
fun TextView.checkPassword() = Regex("^\\w{6,16}$").matches(text.toString())

/** An 18-character resident ID: 17 digits and a digit or X as the check character. */
fun TextView.checkIdCard() = Regex("^\\d{17}[\\dXx]$").matches(text.toString().trim())

fun TextView.isNumber() = text.toString().trim().toDoubleOrNull() != null

/** [value] unless it is null or empty, else [default]. */
fun ifEmpty(value: String?, default: String): String = if (value.isNullOrEmpty()) default else value
