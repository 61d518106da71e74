// Stand-in for NERTC's NERtcVideoRecvStats (com.netease.lava.nertc.sdk.stats), which no registry serves:
// one remote user's received-video statistics. The stand-in engine has no media, so it never reports one.
package com.netease.lava.nertc.sdk.stats;

public class NERtcVideoRecvStats {
}
