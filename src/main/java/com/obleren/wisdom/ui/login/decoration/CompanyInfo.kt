/*
 * Holds a company entry and derives its one-character section key from headChar, which groups rows
 * under alphabetic headers.
 */
package com.obleren.wisdom.ui.login.decoration

import android.text.TextUtils
import java.io.Serializable
import java.util.Locale
import java.util.regex.Pattern

class CompanyInfo(var entName: String, var headChar: String, var id: Int) : Serializable, SectionItemDecoration.Sectioned {
    override val section: String
        get() {
            // Fallback when headChar is empty or starts with a non-Latin character: "3x" gives
            // "#", while "apple" gives "A".
            var result = "#"
            if (!TextUtils.isEmpty(headChar)) {
                val alpha = headChar.substring(0, 1)
                // The pattern is compiled again on every read of section.
                val pattern = Pattern.compile("[a-zA-Z]")
                val matcher = pattern.matcher(alpha)
                if (matcher.matches()) {
                    result = alpha.uppercase(Locale.getDefault())
                }
            }
            return result
        }
}
