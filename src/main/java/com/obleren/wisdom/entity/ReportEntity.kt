/*
 * Pairs a ReportTask with a mutable completion flag.
 */
package com.obleren.wisdom.entity

import com.obleren.wisdom.data.api.project.response.ReportTask

data class ReportEntity(var isComplete: Boolean, var reportTask: ReportTask)
