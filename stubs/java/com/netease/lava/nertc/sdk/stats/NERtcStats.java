// Stand-in for NERTC's NERtcStats (com.netease.lava.nertc.sdk.stats), which no registry serves:
// the whole-session statistics. The stand-in engine has no media, so it never reports one.
package com.netease.lava.nertc.sdk.stats;

public class NERtcStats {
}
