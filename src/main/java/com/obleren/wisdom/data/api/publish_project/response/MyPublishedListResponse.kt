/*
 * Carries a page of Record entries with page number, counts and size.
 */
package com.obleren.wisdom.data.api.publish_project.response

data class MyPublishedListResponse(
    val current: Int,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
