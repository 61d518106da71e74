/*
 * Pairs a ProjectTypeResponse with an isMore flag for each entry.
 */
package com.obleren.wisdom.entity

import com.obleren.wisdom.data.api.publish_project.response.ProjectTypeResponse

data class ProjectTypeEntity(val type: ProjectTypeResponse, val isMore: Boolean)
