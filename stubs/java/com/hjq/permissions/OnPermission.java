// Stand-in for XXPermissions' OnPermission (com.hjq.permissions): the outcome of
// XXPermissions.request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
  /** Some or all permissions are held; all tells whether every requested one is. */
  void hasPermission(List<String> granted, boolean all);

  /** Some permissions are not held; quick: refused without the user being asked. */
  void noPermission(List<String> denied, boolean quick);
}
