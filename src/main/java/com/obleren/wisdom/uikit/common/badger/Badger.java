package com.obleren.wisdom.uikit.common.badger;

import android.content.Context;
import android.content.Intent;

import com.obleren.wisdom.util.Utils;

/**
 * The unread count on the launcher icon, by the badge broadcast that launchers with badges listen
 * to. Sent only when the count changes.
 */
public final class Badger {

    private static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    private static int shown = -1;

    private Badger() {
    }

    public static void updateBadgerCount(int count) {
        int badge = Math.max(0, Math.min(count, 99));
        if (badge == shown) {
            return;
        }
        shown = badge;
        Context context = Utils.INSTANCE.getApp();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            return;
        }
        context.sendBroadcast(new Intent(ACTION_BADGE_COUNT_UPDATE)
                .putExtra("badge_count", badge)
                .putExtra("badge_count_package_name", context.getPackageName())
                .putExtra("badge_count_class_name", launch.getComponent().getClassName()));
    }
}
