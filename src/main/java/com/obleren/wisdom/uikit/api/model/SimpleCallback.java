package com.obleren.wisdom.uikit.api.model;

/**
 * One-method result of an asynchronous lookup; code is the IM result code (200 on success).
 */
public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}
