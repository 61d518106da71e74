/*
 * Holds one page of projects: the records list alongside page number, page size, page count and
 * total count.
 */
package com.obleren.wisdom.data.api.project.response

data class ProjectPage(
    /**
     * 当前第N页
     */
    var current: Int,
    var orders: List<Any>,// java的泛型
    /**
     * 总页数
     */
    var pages: Int,
    /**
     * 数据
     */
    var records: List<Project>,
    var searchCount: Boolean,
    /**
     * 单页的大小
     */
    var size: Int,
    /**
     * 总量
     */
    var total: Int
)
