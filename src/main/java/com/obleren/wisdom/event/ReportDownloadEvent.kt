/*
 * Carries a position and childPosition, compared by value.
 */
package com.obleren.wisdom.event

data class ReportDownloadEvent(var position: Int, var childPosition: Int)
