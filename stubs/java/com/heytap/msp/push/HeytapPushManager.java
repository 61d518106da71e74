// Stand-in for the Heytap (OPPO) push client (com.heytap.msp.push.HeytapPushManager), which no registry
// serves. There is no Heytap push service here: init only records that it was called and how.
package com.heytap.msp.push;

import android.content.Context;

public final class HeytapPushManager {
  private static Context applicationContext;
  private static boolean debugMode;

  private HeytapPushManager() {}

  public static void init(Context context, boolean debugMode) {
    applicationContext = context.getApplicationContext();
    HeytapPushManager.debugMode = debugMode;
  }
}
