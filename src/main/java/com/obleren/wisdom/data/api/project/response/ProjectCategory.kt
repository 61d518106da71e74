package com.obleren.wisdom.data.api.project.response

import java.io.Serializable
import java.util.ArrayList

/**
 * 项目 - 项目分类 响应
 */
data class ProjectCategory(
    var children: ArrayList<ProjectCategory>,
    var id: String,
    var name: String,
    var pid: String,
    var tid: String
):Serializable
