package com.obleren.wisdom.uikit.api.model.main;

import java.util.Set;

/**
 * Told which accounts' online state changed.
 */
public interface OnlineStateChangeObserver {
    void onlineStateChange(Set<String> accounts);
}
