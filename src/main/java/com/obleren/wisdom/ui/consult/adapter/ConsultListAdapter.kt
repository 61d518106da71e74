/*
 * Shows a consultation chat as typed rows, each type with its own layout. Type 1 is a user message
 * and type 2 a service reply. A type-3 row hosts a nested QuestionAdapter. Tapping a question
 * there appends rows to this same adapter, then posts ConsultRefreshEvent on the default EventBus.
 */
package com.obleren.wisdom.ui.consult.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obleren.wisdom.R
import com.obleren.wisdom.data.RetrofitFactory
import com.obleren.wisdom.event.ConsultRefreshEvent
import com.obleren.wisdom.ui.consult.ConsultItem
import com.obleren.wisdom.util.SPUtil
import org.greenrobot.eventbus.EventBus

class ConsultListAdapter:
    BaseMultiItemQuickAdapter<ConsultItem, BaseViewHolder>(null) {

    init {
        addItemType(1, R.layout.item_consult_customer)
        addItemType(3, R.layout.item_consult_question)
        addItemType(2, R.layout.item_consult_service)
        addItemType(4, R.layout.item_consult_person)
        // Taps on btnService in any row go to this adapter's child-click listener, which the owner
        // sets.
        addChildClickViewIds(R.id.btnService)
    }

    override fun convert(holder: BaseViewHolder, item: ConsultItem) {
        when (item.itemType) {
            1 -> { //用户咨询问题
                // With a null user or blank avatar no image is requested; otherwise the avatar
                // path is appended to the server URL.
                val head = SPUtil.user?.avatar?:""
                if(head!="")
                    Glide.with(context).load(RetrofitFactory.serverUrl + SPUtil.user?.avatar)
                        .into(holder.getView<ImageView>(R.id.ivHead))
                holder.setText(R.id.tvContent,item.content)
            }
            3 -> {//问题列表
                // A fresh nested adapter and layout manager are built each time this row is bound.
                val adapter = QuestionAdapter(item.question)
                val rv = holder.getView<RecyclerView>(R.id.rvQuestion)
                rv.layoutManager = LinearLayoutManager(context)
                rv.adapter = adapter
                // Tapping position 0 appends question[0].question as a type-1 row, then
                // question[0].answer as a type-2 row, at the end of the list.
                adapter.setOnItemClickListener { adapter, view, position ->
                    addData(ConsultItem(1,"",item.question[position].question))
                    addData(ConsultItem(2,"",item.question[position].answer))
                    EventBus.getDefault().post(ConsultRefreshEvent())
                }
            }
            2 -> {
                holder.setText(R.id.tvContent,item.content)
            }
        }
    }

}
