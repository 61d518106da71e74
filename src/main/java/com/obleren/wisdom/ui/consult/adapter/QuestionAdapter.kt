/*
 * Lists Question items with one layout, binding only each item's question text; the given list is
 * copied into a mutable list.
 */
package com.obleren.wisdom.ui.consult.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.api.user.response.Question

class QuestionAdapter(data:List<Question>):
    BaseQuickAdapter<Question, BaseViewHolder>(R.layout.item_question,data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: Question) {
        holder.setText(R.id.tvQuestion,item.question)
    }
}
