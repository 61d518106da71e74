// Stand-in for NERTC's NERtcVideoSendStats (com.netease.lava.nertc.sdk.stats), which no registry serves:
// the local sent-video statistics. The stand-in engine has no media, so it never reports one.
package com.netease.lava.nertc.sdk.stats;

public class NERtcVideoSendStats {
}
