// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions): asks the host which of the
// requested permissions the app holds (Settings.canDrawOverlays for SYSTEM_ALERT_WINDOW,
// ContextCompat.checkSelfPermission for the rest) and reports them: the held ones to
// hasPermission, the others to noPermission (as refused without asking: this stand-in shows no
// system dialog).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
  private final Activity activity;
  private final List<String> permissions = new ArrayList<>();

  private XXPermissions(Activity activity) {
    this.activity = activity;
  }

  public static XXPermissions with(Activity activity) {
    return new XXPermissions(activity);
  }

  public XXPermissions permission(String... permissions) {
    this.permissions.addAll(Arrays.asList(permissions));
    return this;
  }

  public void request(OnPermission callback) {
    List<String> granted = new ArrayList<>();
    List<String> denied = new ArrayList<>();
    for (String permission : permissions) {
      (isGranted(activity, permission) ? granted : denied).add(permission);
    }
    if (!granted.isEmpty()) {
      callback.hasPermission(granted, denied.isEmpty());
    }
    if (!denied.isEmpty()) {
      callback.noPermission(denied, true);
    }
  }

  /** Whether the app holds every one of these permissions. */
  public static boolean hasPermission(Context context, String... permissions) {
    for (String permission : permissions) {
      if (!isGranted(context, permission)) {
        return false;
      }
    }
    return true;
  }

  private static boolean isGranted(Context context, String permission) {
    if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
      return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
  }
}
