package com.obleren.wisdom.ui.live.widget

import android.graphics.Rect
import com.netease.lava.nertc.sdk.NERtcCallbackEx
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType

/**
 * Empty NERtcCallbackEx implementation, so subclasses override only the callbacks they need.
 */
open class NERtcCallbackExTemp : NERtcCallbackEx {
    /**
     * Every callback here is a no-op, so an override need not call super. Any callback a subclass
     * leaves alone is silently ignored.
     */
    override fun onAudioDeviceChanged(p0: Int) {
    }

    override fun onAudioDeviceStateChange(p0: Int, p1: Int) {
    }

    override fun onAudioEffectFinished(p0: Int) {
    }

    override fun onAudioMixingStateChanged(p0: Int) {
    }

    override fun onAudioMixingTimestampUpdate(p0: Long) {
    }

    /**
     * The String is declared non-null, so Kotlin checks it on entry, and a null from the SDK
     * throws before any override body runs. The same holds for the Rect, array and stream-type
     * parameters below.
     */
    override fun onAudioRecording(p0: Int, s: String) {
    }

    override fun onCameraExposureChanged(rect: Rect) {
    }

    override fun onCameraFocusChanged(rect: Rect) {
    }

    override fun onClientRoleChange(p0: Int, p1: Int) {
    }

    override fun onConnectionStateChanged(p0: Int, p1: Int) {
    }

    override fun onConnectionTypeChanged(p0: Int) {
    }

    override fun onDisconnect(p0: Int) {
    }

    override fun onError(p0: Int) {
    }

    override fun onFirstAudioDataReceived(p0: Long) {
    }

    override fun onFirstAudioFrameDecoded(p0: Long) {
    }

    override fun onFirstVideoDataReceived(p0: Long) {
    }

    override fun onFirstVideoFrameDecoded(p0: Long, p1: Int, p2: Int) {
    }

    override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long) {
    }

    override fun onLeaveChannel(p0: Int) {
    }

    override fun onLiveStreamState(s: String, s1: String, p2: Int) {
    }

    override fun onLocalAudioVolumeIndication(volume: Int) {
    }

    override fun onLocalPublishFallbackToAudioOnly(p0: Boolean, neRtcVideoStreamType: NERtcVideoStreamType) {
    }

    override fun onMediaRelayReceiveEvent(p0: Int, p1: Int, s: String) {
    }

    override fun onMediaRelayStatesChange(p0: Int, s: String) {
    }

    override fun onReJoinChannel(p0: Int, p1: Long) {
    }

    override fun onReconnectingStart() {
    }

    override fun onRecvSEIMsg(p0: Long, s: String) {
    }

    /**
     * A subclass override must keep these non-null types. They are fixed here, not by the Java
     * interface, so a subclass cannot widen them to nullable.
     */
    override fun onRemoteAudioVolumeIndication(neRtcAudioVolumeInfos: Array<out NERtcAudioVolumeInfo>, volume: Int) {
    }

    override fun onRemoteSubscribeFallbackToAudioOnly(
        p0: Long,
        p1: Boolean,
        neRtcVideoStreamType: NERtcVideoStreamType
    ) {
    }

    override fun onUserAudioMute(p0: Long, p1: Boolean) {
    }

    override fun onUserAudioStart(userId: Long) {
    }

    override fun onUserAudioStop(userId: Long) {
    }

    override fun onUserJoined(userId: Long) {
    }

    override fun onUserLeave(userId: Long, p1: Int) {
    }

    override fun onUserSubStreamVideoStart(p0: Long, p1: Int) {
    }

    override fun onUserSubStreamVideoStop(p0: Long) {
    }

    override fun onUserVideoMute(p0: Long, p1: Boolean) {
    }

    override fun onUserVideoProfileUpdate(p0: Long, p1: Int) {
    }

    override fun onUserVideoStart(userId: Long, p1: Int) {
    }

    override fun onUserVideoStop(userId: Long) {
    }

    override fun onVideoDeviceStageChange(p0: Int) {
    }

    override fun onWarning(p0: Int) {
    }
}
