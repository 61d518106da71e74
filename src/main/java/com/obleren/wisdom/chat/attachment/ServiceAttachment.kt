/*
 * A field-less attachment: packs an empty JSON object and ignores parsed data.
 */
package com.obleren.wisdom.chat.attachment

import com.alibaba.fastjson.JSONObject

class ServiceAttachment : CustomAttachment(11) {
    override fun packData(): JSONObject = JSONObject()
    override fun parseData(data: JSONObject) {

    }
}
