/*
 * Uses the same four string fields and JSON keys as ArticleAttachment; the two differ only in the
 * value passed to the CustomAttachment constructor, here 10.
 */
package com.obleren.wisdom.chat.attachment

import com.alibaba.fastjson.JSONObject

class CompanyAttachment(
    var aid: String,
    var image_url: String,
    var introduction: String,
    var title: String
) : CustomAttachment(10) {

    /**
     * Writes each field under its snake_case key, so parseData must read those exact keys.
     */
    override fun packData(): JSONObject? {
        val data = JSONObject()
        data["aid"] = aid
        data["image_url"] = image_url
        data["introduction"] = introduction
        data["title"] = title
        return data
    }

    override fun parseData(data: JSONObject) {
        aid = data.getString("aid")
        image_url = data.getString("image_url")
        introduction = data.getString("introduction")
        title = data.getString("title")
    }

}
