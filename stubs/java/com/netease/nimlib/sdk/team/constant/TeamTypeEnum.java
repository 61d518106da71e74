// Stand-in for the IM SDK's team kinds (NetEase IM): a Normal team takes members at once, an
// Advanced team invites them and takes applications.
package com.netease.nimlib.sdk.team.constant;

public enum TeamTypeEnum {
  Normal, Advanced
}
