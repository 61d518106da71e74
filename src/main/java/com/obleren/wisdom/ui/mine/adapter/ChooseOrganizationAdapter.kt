/*
 * Binds each ChooseOrganization to a row that shows a checkbox and the department name. The row's
 * checkbox state, title color and background all come from the item's isChoose flag. Taps on the
 * btn_more view go to whatever child-click listener the owner of the adapter sets.
 */
package com.obleren.wisdom.ui.mine.adapter

import android.widget.CheckBox

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.ui.mine.model.ChooseOrganization

class ChooseOrganizationAdapter(data: MutableList<ChooseOrganization>) :
    BaseQuickAdapter<ChooseOrganization, BaseViewHolder>(R.layout.item_choose_organization, data) {

    init {
        // Registering btn_more here is what lets clicks on it reach a listener set with
        // setOnItemChildClickListener.
        addChildClickViewIds(R.id.btn_more)
    }

    /**
     * Both branches set color and background, so a recycled view never keeps the style of the
     * previous item.
     */
    override fun convert(holder: BaseViewHolder, item: ChooseOrganization) {
        val chooseBox = holder.getView<CheckBox>(R.id.choose_box)
        chooseBox.isChecked = item.isChoose
        holder.setText(R.id.organization_title, item.department.deptName)

        if (item.isChoose) {
            holder.setTextColorRes(R.id.organization_title, R.color.lightGreen)
            holder.setBackgroundResource(R.id.btn_choose_layout, R.drawable.item_organization_bg)
        } else {
            holder.setTextColorRes(R.id.organization_title, R.color.black1)
            holder.setBackgroundResource(R.id.btn_choose_layout, R.drawable.item_project_type_bg)
        }
    }
}
