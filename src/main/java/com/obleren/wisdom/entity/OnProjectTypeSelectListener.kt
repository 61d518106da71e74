/*
 * Callback reporting a chosen ProjectTypeResponse plus its firstType and secondType strings.
 */
package com.obleren.wisdom.entity

import com.obleren.wisdom.data.api.publish_project.response.ProjectTypeResponse

interface OnProjectTypeSelectListener {
    fun onSelect(projectType: ProjectTypeResponse, firstType: String, secondType: String)
}
