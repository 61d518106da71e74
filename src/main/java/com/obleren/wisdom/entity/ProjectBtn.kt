/*
 * Pairs an integer type code with a display name, both mutable.
 */
package com.obleren.wisdom.entity

data class ProjectBtn(var type: Int, var name: String)
