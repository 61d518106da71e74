/*
 * Shows each CompanyInfo row's entName in a list and lets a letter index jump to the first row of
 * a matching section. Scrolling only happens after a LinearLayoutManager is handed in through
 * setLayoutManager; until then scrollToSection still searches but moves nothing.
 */
package com.obleren.wisdom.ui.login.adapter

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.ui.login.decoration.CompanyInfo

class ChooseCompanyAdapter(data: MutableList<CompanyInfo>) : BaseQuickAdapter<CompanyInfo, BaseViewHolder>(R.layout.item_choose_company, data) {

    /**
     * Set only through setLayoutManager; while null, every match in scrollToSection is ignored and
     * the loop runs to the end.
     */
    private var mLayoutManager: LinearLayoutManager? = null

    override fun convert(holder: BaseViewHolder, item: CompanyInfo) {
        holder.setText(R.id.tvCompanyName, item.entName)
    }

    /**
     * Scrolls to the first item whose section starts with the first letter of [index].
     */
    fun scrollToSection(index: String) {
        if (data.isEmpty()) {
            return
        }
        if (TextUtils.isEmpty(index)) {
            return
        }
        var i = 0
        val count = data.size
        while (count > 0 && i < count) {
            // The first-character comparison is case-sensitive: index "B" matches section "B", but
            // "b" does not. A CompanyInfo section is always "#" or one uppercase letter, so it is
            // never empty here.
            if (TextUtils.equals(index.substring(0, 1), data[i].section.substring(0, 1))) {
                if (mLayoutManager != null) {
                    // An offset of 0 places the matched row flush with the top of the list.
                    mLayoutManager!!.scrollToPositionWithOffset(i, 0)
                    return
                }
            }
            i++
        }
    }

    fun setLayoutManager(manager: LinearLayoutManager?) {
        mLayoutManager = manager
    }
}
