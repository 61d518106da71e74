/*
 * setLiveSetting stores the starting values and must be called before the view is created, because
 * onCreateView marks them right away. Picks are reported but never stored back, so the three
 * fields always keep the opening values that reset sends again. showSelection marks the chosen
 * options through isSelected. binding exists only between onCreateView and onDestroyView.
 */
package com.obleren.wisdom.ui.live.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.netease.lava.nertc.sdk.video.NERtcEncodeConfig
import com.obleren.wisdom.databinding.LiveSettingDialogLayoutBinding

/**
 * The host's stream settings before going live: resolution (360p, 720p, 1080p as the video
 * profiles 2, 3 and 4) and frame rate (15, 24, 30). Each pick is reported at once through the
 * listener; reset goes back to the settings the dialog was opened with.
 */
class LiveSettingDialog : DialogFragment() {

    interface LiveSettingChangeListener {
        fun videoProfileChange(newValue: Int)
        fun frameRateChange(frameRate: NERtcEncodeConfig.NERtcVideoFrameRate)
        fun audioScenarioChange(audioScenario: Int)
    }

    /**
     * Defaults when setLiveSetting is not called: profile 3 (720p) and 30 fps.
     */
    private var videoProfile = 3
    private var frameRate = NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_30
    /**
     * No row in the dialog changes the audio scenario; it only goes out again when reset is
     * tapped.
     */
    private var audioScenario = 0
    private var listener: LiveSettingChangeListener? = null
    private var binding: LiveSettingDialogLayoutBinding? = null

    fun setLiveSetting(videoProfile: Int, frameRate: NERtcEncodeConfig.NERtcVideoFrameRate, audioScenario: Int) {
        this.videoProfile = videoProfile
        this.frameRate = frameRate
        this.audioScenario = audioScenario
    }

    fun setValueChangeListener(listener: LiveSettingChangeListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = LiveSettingDialogLayoutBinding.inflate(inflater, container, false)
        binding = b
        // Each map links a view to its value so that one loop sets every click listener; a new
        // option also needs a matching line in showSelection.
        val profiles = mapOf(b.tv360p to 2, b.tv720p to 3, b.tv1080p to 4)
        val rates = mapOf(
            b.tv15 to NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15,
            b.tv24 to NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_24,
            b.tv30 to NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_30
        )
        profiles.forEach { (view, profile) ->
            view.setOnClickListener {
                listener?.videoProfileChange(profile)
                // null leaves the frame-rate row as it is, so picking a resolution does not clear
                // the marked rate.
                showSelection(profile, null)
            }
        }
        rates.forEach { (view, rate) ->
            view.setOnClickListener {
                listener?.frameRateChange(rate)
                showSelection(null, rate)
            }
        }
        b.ivReset.setOnClickListener {
            // Reset sends all three opening values in this order, even the ones that were never
            // changed.
            listener?.videoProfileChange(videoProfile)
            listener?.frameRateChange(frameRate)
            listener?.audioScenarioChange(audioScenario)
            showSelection(videoProfile, frameRate)
        }
        // Marks the opening values before the dialog is first shown.
        showSelection(videoProfile, frameRate)
        return b.root
    }

    /** Marks the chosen resolution and frame rate; null leaves that row as it is. */
    private fun showSelection(profile: Int?, rate: NERtcEncodeConfig.NERtcVideoFrameRate?) {
        // Returns when binding is null, which happens after onDestroyView has run.
        val b = binding ?: return
        profile?.let {
            b.tv360p.isSelected = it == 2
            b.tv720p.isSelected = it == 3
            b.tv1080p.isSelected = it == 4
        }
        rate?.let {
            b.tv15.isSelected = it == NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_15
            b.tv24.isSelected = it == NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_24
            b.tv30.isSelected = it == NERtcEncodeConfig.NERtcVideoFrameRate.FRAME_RATE_FPS_30
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views once its view is destroyed.
        binding = null
    }
}
