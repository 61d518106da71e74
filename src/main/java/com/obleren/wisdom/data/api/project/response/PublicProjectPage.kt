/*
 * Same page shape as ProjectPage, except that records is nullable here.
 */
package com.obleren.wisdom.data.api.project.response

data class PublicProjectPage(
    var current: Int,
    var orders: List<Any>,
    var pages: Int,
    var records: List<Project>?,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
