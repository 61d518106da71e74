/*
 * Pairs a stamp Record with a mutable chosen flag, which callers must set.
 */
package com.obleren.wisdom.entity

import com.obleren.wisdom.data.api.stamp.response.stamp.Record

data class StampEntity (var isChoose: Boolean, val record: Record)
