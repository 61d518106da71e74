// Stand-in for the IM SDK's user profile (NetEase IM). Unset text fields are "".
package com.netease.nimlib.sdk.uinfo.model;

import java.io.Serializable;
import java.util.Map;

public interface NimUserInfo extends Serializable {
  String getAccount();

  String getName();

  String getAvatar();

  String getMobile();

  /** The extension as stored: a JSON object text. */
  String getExtension();

  /** The extension parsed; empty when it is unset or not a JSON object. */
  Map<String, Object> getExtensionMap();
}
