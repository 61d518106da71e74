/*
 * Pairs a project type string with an id, both mutable strings.
 */
package com.obleren.wisdom.event

class ProjectTypeEvent(var type: String, var id: String)
