/*
 * Defines roles keyed by integer codes 0 through 4.
 */
package com.obleren.wisdom.entity

enum class Role(val num: Int) {
    None(0),
    Customer(1),
    Technique(2),
    Service(3),
    Manager(4);

    companion object {
        /**
         * Unmatched codes, such as 7, return null.
         */
        fun fromInt(type: Int): Role? {
            return values().find { it.num == type }
        }
    }
}
