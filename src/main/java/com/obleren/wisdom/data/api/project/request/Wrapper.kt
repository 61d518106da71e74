package com.obleren.wisdom.data.api.project.request

import java.io.Serializable

/**
 * Carries a list of files through an Intent extra.
 */
data class Wrapper<T>(val data: T) : Serializable
