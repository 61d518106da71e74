// Stand-in for XXPermissions' Permission (com.hjq.permissions): names of the permissions the app
// asks for.
package com.hjq.permissions;

import android.Manifest;

public final class Permission {
  public static final String SYSTEM_ALERT_WINDOW = Manifest.permission.SYSTEM_ALERT_WINDOW;
  public static final String CAMERA = Manifest.permission.CAMERA;
  public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

  private Permission() {
  }
}
