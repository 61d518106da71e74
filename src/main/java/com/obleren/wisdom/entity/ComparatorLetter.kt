/*
 * Sorts company entries alphabetically by the first letter of headChar, ignoring case.
 */
package com.obleren.wisdom.entity

import com.obleren.wisdom.ui.login.decoration.CompanyInfo
import java.util.Locale

/**
 * 首字母排序
 */
class ComparatorLetter : Comparator<CompanyInfo> {
    /**
     * Uppercases under the default locale, so "b" against "A" gives "B" after "A"; null or empty
     * headChar throws.
     */
    override fun compare(l: CompanyInfo, r: CompanyInfo): Int {
        val str1 = l.headChar!!.substring(0, 1).uppercase(Locale.getDefault())
        val str2 = r.headChar!!.substring(0, 1).uppercase(Locale.getDefault())
        return str1.compareTo(str2)
    }

}
