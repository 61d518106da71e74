/*
 * Wraps a list of RegionResponse entries under the projectCityList field.
 */
package com.obleren.wisdom.data.api.publish_project.response

import com.obleren.wisdom.data.api.dict.response.RegionResponse

data class ProjectCityListBean(
    val projectCityList: List<RegionResponse>
)
