/*
 * Supplies a statistics observer whose six callbacks all do nothing, so a subclass can extend it
 * and override only the reports it uses.
 */
package com.obleren.wisdom.ui.live.widget

import com.netease.lava.nertc.sdk.stats.NERtcAudioRecvStats
import com.netease.lava.nertc.sdk.stats.NERtcAudioSendStats
import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo
import com.netease.lava.nertc.sdk.stats.NERtcStats
import com.netease.lava.nertc.sdk.stats.NERtcStatsObserver
import com.netease.lava.nertc.sdk.stats.NERtcVideoRecvStats
import com.netease.lava.nertc.sdk.stats.NERtcVideoSendStats

/**
 * Empty NERtcStatsObserver implementation, so subclasses override only the callbacks they need.
 */
open class NERtcStatsObserverTemp : NERtcStatsObserver{
    /**
     * Parameters here are nullable, so any override must handle a null report before reading it.
     */
    override fun onLocalAudioStats(p0: NERtcAudioSendStats?) {
    }

    override fun onLocalVideoStats(p0: NERtcVideoSendStats?) {
    }

    /**
     * The array itself may be null and is out-variant, so check it before iterating.
     */
    override fun onNetworkQuality(p0: Array<out NERtcNetworkQualityInfo>?) {
    }

    override fun onRemoteAudioStats(p0: Array<out NERtcAudioRecvStats>?) {
    }

    override fun onRemoteVideoStats(p0: Array<out NERtcVideoRecvStats>?) {
    }

    override fun onRtcStats(p0: NERtcStats?) {
    }
}
