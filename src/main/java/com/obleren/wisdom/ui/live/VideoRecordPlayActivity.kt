/*
 * Plays the video at a path passed in the launching intent with the NetEase VOD player kit and
 * gives it simple on-screen controls. The companion start method packs the path and name into the
 * intent. init wires every button and the seek bar, then builds the player; the player observer
 * pushes time, progress, buffering and error state back into the views. The click listeners toggle
 * pause, mute and scale mode, each keeping a boolean flag in step with its icon. releasePlayer
 * unregisters both observers, detaches the render view and stops the player; the exit button, back
 * press and onDestroy all call it.
 */
package com.obleren.wisdom.ui.live

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import com.gyf.immersionbar.ImmersionBar
import com.netease.neliveplayer.playerkit.sdk.PlayerManager
import com.netease.neliveplayer.playerkit.sdk.VodPlayer
import com.netease.neliveplayer.playerkit.sdk.VodPlayerObserver
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode
import com.netease.neliveplayer.proxy.config.NEPlayerConfig
import com.obleren.wisdom.R
import com.obleren.wisdom.base.BaseActivity
import com.obleren.wisdom.common.Constant
import com.obleren.wisdom.databinding.ActivityVideoRecordPlayBinding
import com.obleren.wisdom.ui.live.receiver.Observer
import com.obleren.wisdom.ui.live.receiver.PhoneCallStateObserver
import com.obleren.wisdom.uikit.common.ToastHelper
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

class VideoRecordPlayActivity : BaseActivity<ActivityVideoRecordPlayBinding>() {
    /**
     * Set to true only by the pause button, so onResume leaves a user-paused video paused after
     * the activity comes back to the foreground.
     */
    private var mPaused = false
    /**
     * Read once on first use; the !! throws if the activity is launched without this extra, which
     * start always supplies.
     */
    private val mVideoPath: String by lazy {  intent.getStringExtra("videoPath")!!}
    private val videoName: String by lazy {  intent.getStringExtra("videoName")!!}
    /**
     * Assigned in initPlayer. Any code that can run before that, such as the phone-state observer,
     * must check isInitialized first.
     */
    private lateinit var player: VodPlayer
    private var mediaInfo: MediaInfo? = null
    /**
     * Starts false while the initial render mode is FILL, so the first tap on the scale button
     * switches to FULL.
     */
    private var mIsFullScreen = false
    private var isMute = false



    companion object {
        fun start(context: Context, videoPath: String, videoName: String) {
            val intent = Intent(context, VideoRecordPlayActivity::class.java).apply {
                putExtra("videoPath", videoPath)
                putExtra("videoName", videoName)
            }
            context.startActivity(intent)
        }
    }

    override fun init() {
        ImmersionBar.setTitleBarMarginTop(this, mBinding.toolbar)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Registered before initPlayer runs, which is why localPhoneObserver guards against an
        // uninitialized player.
        PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, true)
        // Shows at most the first 13 characters. For example, a 20-character name loses its last
        // 7.
        mBinding.fileName.text = videoName.take(13)
        // Placeholders shown until the first onCurrentPlayProgress callback replaces them.
        mBinding.mediaControllerTimeCurrent.text = "--:--:--"
        mBinding.mediaControllerTimeTotal.text = "--:--:--"
        mBinding.mediaControllerSeekbar.setOnSeekBarChangeListener(mProgressSeekListener)
        mBinding.mediaControllerPlayPause.setOnClickListener(mPauseListener)
        mBinding.playerExit.setOnClickListener(mPlayBackOnClickListener)
        mBinding.videoPlayerMute.setOnClickListener(mMuteListener)
        mBinding.snapShot.setOnClickListener(mSnapShotListener)
        mBinding.videoPlayerScale.setOnClickListener(mSetPlayerScaleListener)
        // Runs last, after every listener is attached, because it starts playback at once.
        initPlayer()


    }

    private fun initPlayer() {
        val option =  SDKOptions()
        option.privateConfig = NEPlayerConfig()
        // The kit is initialised here, before buildVodPlayer is called.
        PlayerManager.init(this, option)
        val options = VideoOptions()
        options.bufferStrategy = VideoBufferStrategy.ANTI_JITTER
        player = PlayerManager.buildVodPlayer(this, mVideoPath, options)
        start()
        // Initial scale mode is FILL. The scale button later switches only between FIT and FULL.
        player.setupRenderView(mBinding.liveTexture, VideoScaleMode.FILL)
    }

    /**
     * 开始播放
     */
    private fun start() {
        // Paired with the false registration in releasePlayer, so callbacks stop reaching the
        // views once the player is released.
        player.registerPlayerObserver(playerObserver, true)
        player.start()
        // The icon shows the current state, not the action. The play image means the video is
        // playing.
        mBinding.mediaControllerPlayPause.setImageResource(R.mipmap.nemediacontroller_play)
    }


    override fun onResume() {
        super.onResume()
        if (!mPaused) {
            // Resumes only when the user has not paused with the button.
            player.onActivityResume(false)
        }
    }

    override fun onStop() {
        super.onStop()
        player.onActivityStop(false)
    }

    override fun onBackPressed() {
        // Finishes, then releases the player before the default back handling runs.
        finish()
        releasePlayer()
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player on every path that destroys the activity, including those that skip
        // the exit button and back press.
        releasePlayer()
    }

    /**
     * 截屏
     */
    private fun getSnapshot() {
        // A null snapshot is treated as playback having ended, and the user is told so.
        if (player.snapshot != null) {
            val bitmap: Bitmap = player.snapshot
            // Names the file after the current time in milliseconds, under Constant.BASE_IMG_PATH.
            val Path: String = Constant.BASE_IMG_PATH + "/" + System.currentTimeMillis() + ".jpg"
            val f = File(Path)
            try {
                // A failure here is only logged. The FileOutputStream below then either creates
                // the file itself or throws.
                f.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            try {
                // use closes the stream even if compressing fails. The format comes from the
                // extension after the last dot, so ".jpg" gives JPEG at quality 100.
                FileOutputStream(f).use { out ->
                    if ("jpg" == Path.substring(Path.lastIndexOf(".") + 1, Path.length)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    } else if ("png" == Path.substring(Path.lastIndexOf(".") + 1, Path.length)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    }
                    out.flush()
                }
                // Asks the media scanner to index the new file so other apps can find the image.
                MediaScannerConnection.scanFile(this, arrayOf(f.absolutePath), null, null)
                ToastHelper.showToast(this, "截图成功")
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        } else {
            ToastHelper.showToast(this, "播放已结束，不能截屏")
        }
    }

    /**
     * 暂停监听
     */
    private val mPauseListener = View.OnClickListener {
        // The branch's last value becomes mPaused: true after pausing, false after resuming.
        mPaused = if (player.isPlaying) {
            mBinding.mediaControllerPlayPause.setImageResource(R.mipmap.nemediacontroller_pause)
            ToastHelper.showToast(this, "暂停播放")
            player.pause()
            true
        } else {
            mBinding.mediaControllerPlayPause.setImageResource(R.mipmap.nemediacontroller_play)
            ToastHelper.showToast(this, "继续播放")
            player.start()
            false
        }
    }
    /**
     * 静音监听
     */
    private val mMuteListener = View.OnClickListener {
        // isMute mirrors the player's mute state. The mute01 icon means muted and mute02 means
        // sound on.
        if (!isMute){
            mBinding.videoPlayerMute.setImageResource(R.mipmap.nemediacontroller_mute01)
            player.setMute(true)
            isMute = true
        }else{
            mBinding.videoPlayerMute.setImageResource(R.mipmap.nemediacontroller_mute02)
            player.setMute(false)
            isMute = false
        }

    }

    /**
     * 返回监听
     */
    private val mPlayBackOnClickListener = View.OnClickListener {
        finish()
        releasePlayer()
    }

    /**
     * 截图监听
     */
    private val mSnapShotListener = View.OnClickListener {
        getSnapshot()
    }
    /**
     * 全屏 按比例监听
     */
    private val mSetPlayerScaleListener = View.OnClickListener {
        // Detaches the texture view before reattaching it with the new scale mode.
        player.setupRenderView(null, VideoScaleMode.NONE)
        // Toggles between FIT and FULL, swapping the icon and flag to match.
        if (mIsFullScreen) {
            mBinding.videoPlayerScale.setImageResource(R.mipmap.nemediacontroller_scale01)
            mIsFullScreen = false
            player.setupRenderView(mBinding.liveTexture, VideoScaleMode.FIT)
        } else {
            mBinding.videoPlayerScale.setImageResource(R.mipmap.nemediacontroller_scale02)
            mIsFullScreen = true
            player.setupRenderView(mBinding.liveTexture, VideoScaleMode.FULL)
        }
    }

    /**
     * 进度监听
     */
    private val mProgressSeekListener: SeekBar.OnSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {}
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // Progress is a 0–100 percentage turned into a position. For example, a duration of
            // 120000 with progress 25 gives 120000 × 25 / 100 = 30000. Multiplying before dividing
            // avoids losing the fraction to integer division.
            player.seekTo((player.duration * seekBar.progress / 100))
        }
    }

    private val playerObserver: VodPlayerObserver = object : VodPlayerObserver {

        override fun onBufferingStart() {
            mBinding.bufferingPrompt.visibility = View.VISIBLE
        }

        override fun onBufferingEnd() {
            mBinding.bufferingPrompt.visibility = View.GONE
        }

        override fun onCurrentPlayProgress(currentPosition: Long, duration: Long, percent: Float, cachedPosition: Long) {
            // The total is rewritten on every tick, so it replaces the placeholder as soon as
            // playback reports progress.
            mBinding.mediaControllerTimeTotal.text = stringForTime(duration)
            mBinding.mediaControllerTimeCurrent.text = stringForTime(currentPosition)
            // The percent is truncated, so 99.9 shows as 99.
            mBinding.mediaControllerSeekbar.progress = percent.toInt()
        }

        override fun onFirstVideoRendered() {
            mBinding.preparedLayout.visibility = View.GONE
        }

        override fun onFirstAudioRendered() {
        }

        override fun onBuffering(percent: Int) {
            //缓冲进度 0-100
            mBinding.mediaControllerSeekbar.secondaryProgress = percent
        }

        override fun onPrepared(info: MediaInfo) {
            // Kept in the activity field. Nothing else in this class reads it.
            this@VideoRecordPlayActivity.mediaInfo = info
        }

        override fun onError(code: Int, extra: Int) {
            // On error, the buffering prompt is hidden, the seek bar is reset to 0, the paused
            // icon is shown and playback is stopped.
            mBinding.bufferingPrompt.visibility = View.INVISIBLE
            ToastHelper.showToast(this@VideoRecordPlayActivity, "视频解析出错，请重试！")
            mBinding.mediaControllerSeekbar.progress = 0
            mBinding.mediaControllerPlayPause.setImageResource(R.mipmap.nemediacontroller_pause)
            player.stop()
        }

        override fun onCompletion() {
            // Fills the bar and shows the paused icon, since the player is stopped after
            // completion.
            mBinding.mediaControllerSeekbar.progress = 100
            mBinding.mediaControllerPlayPause.setImageResource(R.mipmap.nemediacontroller_pause)
            player.stop()
        }

        override fun onSeekCompleted() {
        }

        override fun onAudioVideoUnsync() {
        }

        override fun onDecryption(ret: Int) {
        }

        override fun onStateChanged(stateInfo: StateInfo) {}

        override fun onPreparing() {

        }

        override fun onHttpResponseInfo(code: Int, header: String) {
        }

        override fun onVideoDecoderOpen(value: Int) {

        }

        override fun onNetStateBad() {}
    }


    private val localPhoneObserver: Observer<Int> = object : Observer<Int> {
        override fun onEvent(phoneState: Int) {
            // The host may tell the current state at once on registering, before initPlayer.
            if (!this@VideoRecordPlayActivity::player.isInitialized) return
            // State 1 stops playback and state 0 starts it again. Any other value is only logged.
            when (phoneState) {
                1 -> player.stop()
                0 -> player.start()
                else -> {
                    Log.i("VideoPlayActivity", "localPhoneObserver onEvent " + phoneState)
                }
            }
        }
    }
    /**
     * Requires player to be initialised; it throws otherwise.
     */
    private fun releasePlayer() {
        player.registerPlayerObserver(playerObserver, false)
        PhoneCallStateObserver.getInstance().observeLocalPhoneObserver(localPhoneObserver, false)
        // The render view is detached from the player before its surface is released on the next
        // line.
        player.setupRenderView(null, VideoScaleMode.NONE)
        mBinding.liveTexture.releaseSurface()
        player.stop()
    }
    private fun stringForTime(position: Long): String {
        // Adding 0.5 s rounds to the nearest second. For example, 59500 gives 60 seconds, shown as
        // 00:01:00, and 3725400 gives 3725 seconds, shown as 01:02:05. Hours are not wrapped, so
        // they can exceed two digits.
        val totalSeconds = (position / 1000.0 + 0.5).toInt()
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        // Locale.US keeps ASCII digits whatever the device language.
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
    }
}
