/*
 * Pairs a DictItem with a mutable checked flag.
 */
package com.obleren.wisdom.entity

import com.obleren.wisdom.data.api.dict.response.DictItem

data class SelectBottomEntity(val dictItem: DictItem, var isCheck: Boolean)
