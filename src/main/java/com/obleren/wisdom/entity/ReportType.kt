/*
 * Wraps a report DictItem with a mutable selection flag that starts as false.
 */
package com.obleren.wisdom.entity

import com.obleren.wisdom.data.api.dict.response.DictItem

data class ReportType(var isSelect: Boolean = false, val report: DictItem)
