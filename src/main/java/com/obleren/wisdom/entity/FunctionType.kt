package com.obleren.wisdom.entity

import androidx.annotation.DrawableRes

/**
 * One entry of a module's function menu: its title and icon.
 */
data class FunctionType(val name: String, @DrawableRes val resId: Int)
