/*
 * Binds each PersonInfo as a title and value pair in one fixed layout. The list passed in is
 * shared with the caller, so added rows appear once the caller notifies.
 */
package com.obleren.wisdom.chat.main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.chat.main.model.PersonInfo

class PersonInfoAdapter(mData: MutableList<PersonInfo>) :
    BaseQuickAdapter<PersonInfo, BaseViewHolder>(
        R.layout.item_organization_person_info,
        mData
    ) {
    override fun convert(holder: BaseViewHolder, item: PersonInfo) {
        holder.setText(R.id.item_organization_title, item.title)
        holder.setText(R.id.item_organization_name, item.name)
    }
}
