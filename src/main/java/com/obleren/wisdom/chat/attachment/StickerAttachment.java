/*
 * A sticker attachment, stored as {"catalog": …, "chartlet": …} inside the custom attachment's
 * data.
 */
package com.obleren.wisdom.chat.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * A sticker from the emoticon picker: its catalog and its name in it.
 */
public class StickerAttachment extends CustomAttachment {

    private String catalog;
    private String chartlet;

    public StickerAttachment(String catalog, String chartlet) {
        super(CustomAttachmentType.STICKER);
        this.catalog = catalog;
        this.chartlet = chartlet;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getChartlet() {
        return chartlet;
    }

    @Override
    public JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put("catalog", catalog);
        data.put("chartlet", chartlet);
        return data;
    }

    @Override
    public void parseData(JSONObject data) {
        // getString gives null for a missing key, so data without these keys leaves both fields
        // null; this includes the empty object the parser supplies when data is absent.
        catalog = data.getString("catalog");
        chartlet = data.getString("chartlet");
    }
}
