// Stand-in for the Huawei push kit's activity tracker (com.huawei.hms.support.common.ActivityMgr), which
// no registry serves. There is no Huawei push service here: init only records the application.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
  INST;

  private Application application;

  public void init(Application application) {
    this.application = application;
  }
}
