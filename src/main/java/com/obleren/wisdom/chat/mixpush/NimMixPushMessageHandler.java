package com.obleren.wisdom.chat.mixpush;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

/**
 * Handles taps on third-party push notices; the IM delivers no such pushes, so it has nothing to do.
 */
public class NimMixPushMessageHandler implements MixPushMessageHandler {
}
