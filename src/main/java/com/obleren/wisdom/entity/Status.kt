/*
 * Keys each status by an exact string code.
 */
package com.obleren.wisdom.entity

/**
 *
 * 状态枚举类
 */
enum class Status(val state: String) {
    Fail("-1"),
    Checking("0"),
    Pass("1");

    companion object {
        /**
         * Exact match only, so "2" or " 1" returns null.
         */
        fun fromString(state: String): Status? {
            return values().find { it.state == state }
        }
    }
}
