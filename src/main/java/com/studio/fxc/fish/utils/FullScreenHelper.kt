/*
 * Switches an activity between sticky immersive full screen and normal system UI, hiding or
 * showing the given views along with it. enterFullScreen sets decor view flags that hide the
 * status and navigation bars and sets every passed view to GONE. exitFullScreen resets the flags
 * to LAYOUT_STABLE alone and makes the views VISIBLE again.
 */
package com.studio.fxc.fish.utils

import android.app.Activity
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE

class FullScreenHelper(private val context: Activity, private vararg val views: View) {
    private fun hideSystemUi(decorView: View) {
        // hide status and navigation bars in sticky immersive mode
        decorView.systemUiVisibility = (SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or SYSTEM_UI_FLAG_FULLSCREEN
                or SYSTEM_UI_FLAG_HIDE_NAVIGATION or SYSTEM_UI_FLAG_LAYOUT_STABLE
                or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    private fun showSystemUi(decorView: View) {
        // show system UI again
        decorView.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    fun enterFullScreen() {
        hideSystemUi(context.window.decorView)
        views.forEach {
            // GONE also removes the views from layout, so their space goes to the remaining
            // content.
            it.visibility = View.GONE
            it.invalidate()
        }
    }

    fun exitFullScreen() {
        // Assigning a single flag clears every hide flag set by hideSystemUi in one step.
        showSystemUi(context.window.decorView)
        views.forEach {
            it.visibility = View.VISIBLE
            it.invalidate()
        }
    }
}
