// Stand-in for the IM SDK's process helper (NetEase IM util).
package com.netease.nimlib.sdk.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import java.util.List;

public final class NIMUtil {
  private NIMUtil() {}

  /** The main process carries the package name; a process the system does not list counts as main. */
  public static boolean isMainProcess(Context context) {
    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
    if (processes != null) {
      for (ActivityManager.RunningAppProcessInfo process : processes) {
        if (process.pid == Process.myPid()) {
          return context.getPackageName().equals(process.processName);
        }
      }
    }
    return true;
  }
}
