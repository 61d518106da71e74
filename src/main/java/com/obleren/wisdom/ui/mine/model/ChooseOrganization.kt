/*
 * Pairs a Department with a mutable flag marking whether it is chosen.
 */
package com.obleren.wisdom.ui.mine.model

import com.obleren.wisdom.data.api.user.response.Department

class ChooseOrganization(var isChoose: Boolean,var department: Department) {
}
