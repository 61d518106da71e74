/*
 * Groups an optional current project, the progress and project pages, and an optional public
 * project page.
 */
package com.obleren.wisdom.data.api.project.response

data class MainInfoResponse(
        var currentProject: Project?,
        var progressPage: ProgressPage,
        var projectPage: ProjectPage,
        var publicProjectPage: PublicProjectPage?
)
