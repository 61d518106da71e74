// Stand-in for NERTC's NERtcAudioSendStats (com.netease.lava.nertc.sdk.stats), which no registry serves:
// the local sent-audio statistics. The stand-in engine has no media, so it never reports one.
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioSendStats {
}
