package com.obleren.wisdom.data.api

/**
 * Base of every request body; each subclass declares its own fields (accessToken among them).
 */
open class BaseRequest
