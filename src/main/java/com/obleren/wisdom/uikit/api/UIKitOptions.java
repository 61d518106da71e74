package com.obleren.wisdom.uikit.api;

/**
 * Settings of the chat UI, given to {@link NimUIKit#init}.
 */
public class UIKitOptions {

    /** Folder for files the chat screens make (photos taken, videos recorded). */
    public String appCacheDir;

    /** Whether the chat screens observe read receipts. */
    public boolean shouldHandleReceipt = true;

    /** Whether typing @ in a team chat opens the member picker. */
    public boolean aitEnable = true;

    /** Whether robots can be @-mentioned; the IM has none, so off. */
    public boolean aitIMRobot = false;
}
