/*
 * Returns false for a contact whose user info marks it as a customer in the current module, and
 * true otherwise. It reads the mods list from the extension map and keeps entries whose modular is
 * hp when isHpProject is set, or ap otherwise. It then compares only the first match's majorType
 * with Role.Customer's number.
 */
package com.obleren.wisdom.uikit.business.contact.core.item

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.obleren.wisdom.entity.Role
import com.obleren.wisdom.uikit.api.NimUIKit

class ContactCustomerFilter(val isHpProject: Boolean) : ContactItemFilter {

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
                    it["modular"] == if (isHpProject) "hp" else "ap"
                }
                if (modsNeed.isNotEmpty()) {
                    if (modsNeed[0]["majorType"] == Role.Customer.num.toString()) {
                        return false
                    }
                }
            }
        }
        // Reached for null or non-ContactItem items, missing user info or mods, no matching
        // module, or a different majorType.
        return true
    }
}
