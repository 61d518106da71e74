/*
 * Groups a titled list of progress entities with a project id.
 */
package com.obleren.wisdom.entity

class ProjectProgress(var title: String, var projectId: Int, var list: MutableList<ProjectProgressEntity>)
