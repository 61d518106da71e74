/*
 * Wraps a list of ProjectTypeResponse entries under the projectTypeList field.
 */
package com.obleren.wisdom.data.api.publish_project.response

data class ProjectTypeListBean(
    val projectTypeList: List<ProjectTypeResponse>
)
