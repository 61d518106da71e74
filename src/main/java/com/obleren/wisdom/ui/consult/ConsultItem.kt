/*
 * A row in the consult chat list, which can be serialized; its status is also its adapter item
 * type, so the four constants below choose each row's layout.
 */
package com.obleren.wisdom.ui.consult

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.obleren.wisdom.data.api.user.response.Question

import java.io.Serializable

data class ConsultItem(
    val status: Int,
    val headImg: String,
    val content: String,
    val question: List<Question> = arrayListOf()
) : MultiItemEntity, Serializable {

    companion object{
        const val STATUS_CUSTOMER = 1
        const val STATUS_SERVICE = 2
        const val STATUS_QUESTION = 3
        const val STATUS_PERSON = 4
    }

    override val itemType: Int
        get() = status

}
