/*
 * Gives the real-time calling engine a callback object in which every method returns at once and
 * does nothing, so a listener can extend this open class and override only the events it handles.
 * Each override here stays open, because Kotlin keeps an override open unless it is marked final.
 * A subclass override has no base behaviour to call through to. Parameters are declared non-null,
 * so subclass overrides must keep those same non-null signatures.
 */
package com.obleren.wisdom.ui.live.widget

import android.graphics.Rect
import com.netease.lava.nertc.sdk.NERtcCallbackEx
import com.netease.lava.nertc.sdk.stats.NERtcAudioVolumeInfo
import com.netease.lava.nertc.sdk.video.NERtcVideoStreamType

/**
 * Empty NERtcCallbackEx implementation, so subclasses override only the callbacks they need.
 */
open class NERtcCallbackExTemp : NERtcCallbackEx {
    override fun onAudioDeviceChanged(device: Int) {
    }

    override fun onAudioDeviceStateChange(deviceType: Int, state: Int) {
    }

    override fun onAudioEffectFinished(effectId: Int) {
    }

    override fun onAudioMixingStateChanged(reason: Int) {
    }

    override fun onAudioMixingTimestampUpdate(timestampMs: Long) {
    }

    /**
     * filePath is typed as a non-null String, so Kotlin checks the argument on entry and an
     * override can read it without its own null check.
     */
    override fun onAudioRecording(code: Int, filePath: String) {
    }

    override fun onCameraExposureChanged(rect: Rect) {
    }

    override fun onCameraFocusChanged(rect: Rect) {
    }

    override fun onClientRoleChange(oldRole: Int, newRole: Int) {
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
    }

    override fun onConnectionTypeChanged(newConnectionType: Int) {
    }

    override fun onDisconnect(reason: Int) {
    }

    override fun onError(code: Int) {
    }

    override fun onFirstAudioDataReceived(uid: Long) {
    }

    override fun onFirstAudioFrameDecoded(uid: Long) {
    }

    override fun onFirstVideoDataReceived(uid: Long) {
    }

    override fun onFirstVideoFrameDecoded(uid: Long, width: Int, height: Int) {
    }

    override fun onJoinChannel(result: Int, channelId: Long, elapsed: Long) {
    }

    override fun onLeaveChannel(result: Int) {
    }

    override fun onLiveStreamState(taskId: String, pushUrl: String, liveState: Int) {
    }

    override fun onLocalAudioVolumeIndication(volume: Int) {
    }

    /**
     * The stream type is taken as a non-null value, unlike the nullable parameters of the stats
     * observer, so an override cannot be written with a nullable type here.
     */
    override fun onLocalPublishFallbackToAudioOnly(isFallback: Boolean, neRtcVideoStreamType: NERtcVideoStreamType) {
    }

    override fun onMediaRelayReceiveEvent(event: Int, code: Int, channelName: String) {
    }

    override fun onMediaRelayStatesChange(state: Int, channelName: String) {
    }

    override fun onReJoinChannel(result: Int, channelId: Long) {
    }

    override fun onReconnectingStart() {
    }

    override fun onRecvSEIMsg(uid: Long, seiMsg: String) {
    }

    /**
     * The array is declared with out variance, so an override may read its elements but its type
     * does not allow storing elements into it.
     */
    override fun onRemoteAudioVolumeIndication(neRtcAudioVolumeInfos: Array<out NERtcAudioVolumeInfo>, volume: Int) {
    }

    override fun onRemoteSubscribeFallbackToAudioOnly(
        uid: Long,
        isFallback: Boolean,
        neRtcVideoStreamType: NERtcVideoStreamType
    ) {
    }

    override fun onUserAudioMute(uid: Long, muted: Boolean) {
    }

    override fun onUserAudioStart(userId: Long) {
    }

    override fun onUserAudioStop(userId: Long) {
    }

    override fun onUserJoined(userId: Long) {
    }

    /**
     * An empty body means a departing user is ignored unless a subclass overrides this, because
     * there is no state in this class to clear.
     */
    override fun onUserLeave(userId: Long, reason: Int) {
    }

    override fun onUserSubStreamVideoStart(uid: Long, maxProfile: Int) {
    }

    override fun onUserSubStreamVideoStop(uid: Long) {
    }

    override fun onUserVideoMute(uid: Long, muted: Boolean) {
    }

    override fun onUserVideoProfileUpdate(uid: Long, maxProfile: Int) {
    }

    override fun onUserVideoStart(userId: Long, maxProfile: Int) {
    }

    override fun onUserVideoStop(userId: Long) {
    }

    override fun onVideoDeviceStageChange(deviceState: Int) {
    }

    /**
     * Like onError, each warning code is dropped without effect unless a subclass overrides this
     * method.
     */
    override fun onWarning(code: Int) {
    }
}
