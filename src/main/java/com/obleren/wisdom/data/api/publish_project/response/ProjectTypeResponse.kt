/*
 * Models project types as a tree, each node nesting its children.
 */
package com.obleren.wisdom.data.api.publish_project.response

data class ProjectTypeResponse(
    val name: String,
    val id: Int,
    val parentId: Int,
    val children: List<ProjectTypeResponse>,
)
