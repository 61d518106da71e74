package com.obleren.wisdom.uikit.business.ait;

/**
 * The input the @-mention manager writes into: it adds "@name " and takes whole mentions out.
 */
public interface AitTextChangeListener {

    void onTextAdd(String content, int start, int length);

    void onTextDelete(int start, int length);
}
