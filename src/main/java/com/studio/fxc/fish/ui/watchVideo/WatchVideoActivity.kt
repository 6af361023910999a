/*
 * Plays one video in an embedded YouTube player, taken from a parcelable in the launching intent;
 * without it the activity closes. Setup registers the player with the activity lifecycle and, once
 * the player is ready, loads the video and only then attaches the full-screen listener. Entering
 * or leaving full screen changes orientation and the helper's full-screen mode together, and back
 * press leaves full screen before closing.
 */
package com.studio.fxc.fish.ui.watchVideo

import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.studio.fxc.fish.BaseActivity
import com.studio.fxc.fish.data.model.FishVideo
import com.studio.fxc.fish.databinding.ActivityWatchVideoBinding
import com.studio.fxc.fish.utils.FullScreenHelper

class WatchVideoActivity : BaseActivity<WatchVideoViewModel, ActivityWatchVideoBinding>() {

    companion object {
        const val EXTRA_VIDEO = "a163_mush_identifier.ui.watchVideo.EXTRA_VIDEO"
    }

    private val fullScreenHelper = FullScreenHelper(this)

    private fun renderView(video: FishVideo) = binding?.videoPlayerView?.run {
        // Registering the player view as an observer lets it react to this activity's lifecycle
        // events.
        lifecycle.addObserver(this)
        addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                super.onReady(youTubePlayer)
                // Start time 0f plays the video from its beginning.
                video.ytId.let { youTubePlayer.loadVideo(it, 0f) }
                // Called inside onReady, so the full-screen listener is attached only after the
                // player reports it is ready.
                addFullScreenListenerToPlayer()
            }
        })

    }

    private fun addFullScreenListenerToPlayer() = binding?.videoPlayerView?.addFullScreenListener(object :
            YouTubePlayerFullScreenListener {
        override fun onYouTubePlayerEnterFullScreen() {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            fullScreenHelper.enterFullScreen()
        }

        override fun onYouTubePlayerExitFullScreen() {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            fullScreenHelper.exitFullScreen()
        }
    })

    override fun onBackPressed() {
        binding?.run {
            // If binding is null the whole block is skipped, so back press is ignored.
            if (videoPlayerView.isFullScreen()) videoPlayerView.exitFullScreen() else super.onBackPressed()
        }
    }

    override fun setView() {
        // The intent must carry a FishVideo under EXTRA_VIDEO; otherwise the activity finishes,
        // though the back button listener below is still set.
        intent.getParcelableExtra<FishVideo>(EXTRA_VIDEO)?.let {
            renderView(it)
        } ?: run {
            finish()
        }
        binding?.run {
            btnBack?.setOnClickListener { finish() }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityWatchVideoBinding {
        return ActivityWatchVideoBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<WatchVideoViewModel> {
        return WatchVideoViewModel::class.java
    }

}
