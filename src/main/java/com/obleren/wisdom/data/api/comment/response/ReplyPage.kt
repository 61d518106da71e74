/*
 * Same paging fields as ReplyListResponse, but records is a MutableList that can be changed in
 * place.
 */
package com.obleren.wisdom.data.api.comment.response

import java.io.Serializable

/**
 * Java serialization succeeds only if the ReplayItem records and the orders entries are
 * serializable too.
 */
data class ReplyPage(
    var current: Int,
    var orders: List<Any>,
    var pages: Int,
    var records: MutableList<ReplayItem>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
) : Serializable
