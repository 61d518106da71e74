/*
 * Returns false only when the contact's first mods entry with modular hp has a majorType equal to
 * Role.Technique's number, and true otherwise. Unlike ContactCustomerFilter, the module is fixed
 * to hp whatever the project.
 */
package com.obleren.wisdom.uikit.business.contact.core.item

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.obleren.wisdom.entity.Role
import com.obleren.wisdom.uikit.api.NimUIKit

class ContactTechniqueFilter : ContactItemFilter {

    override fun filter(item: AbsContactItem?): Boolean {
        if (item is ContactItem
            && NimUIKit.getUserInfoProvider().getUserInfo((item).contact.contactId) != null
        ) {
            val userInfo = NimUIKit.getUserInfoProvider()
                .getUserInfo(item.contact.contactId) as NimUserInfo
            if (userInfo.extension?.isNotBlank() == true
                && userInfo.extensionMap.containsKey("mods")
            ) {
                val mods = userInfo.extensionMap["mods"] as List<Map<String, String>>
                val modsNeed = mods.filter {
                    it["modular"] == "hp"
                }
                // Later hp entries are ignored, because only index 0 of the filtered list is
                // checked.
                if (modsNeed.isNotEmpty()) {
                    if (modsNeed[0]["majorType"] == Role.Technique.num.toString()) {
                        return false
                    }
                }
            }
        }
        return true
    }
}
