/*
 * Carries a position and childPosition; instances with equal values are equal.
 */
package com.obleren.wisdom.event

data class ReportPreviewEvent(var position: Int, var childPosition: Int)
