/*
 * Holds four string fields of a chat attachment, passes 8 to the CustomAttachment constructor, and
 * converts the fields to and from a fastjson object.
 */
package com.obleren.wisdom.chat.attachment

import com.alibaba.fastjson.JSONObject

class ArticleAttachment(
    var aid: String,
    var image_url: String,
    var introduction: String,
    var title: String
) : CustomAttachment(8) {

    override fun packData(): JSONObject? {
        val data = JSONObject()
        data["aid"] = aid
        data["image_url"] = image_url
        data["introduction"] = introduction
        data["title"] = title
        return data
    }

    /**
     * Reads back the same four keys that packData writes, so a packed object round-trips into an
     * equal set of fields.
     */
    override fun parseData(data: JSONObject) {
        aid = data.getString("aid")
        image_url = data.getString("image_url")
        introduction = data.getString("introduction")
        title = data.getString("title")
    }

}
