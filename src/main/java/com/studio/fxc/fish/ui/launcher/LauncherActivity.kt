/*
 * A coroutine in lifecycleScope runs the splash timing, so destroying the activity during the wait
 * cancels it and the main screen is then not opened from here. After the delay, control goes to
 * the app-open ad when the helper exists, and openMain runs either from the ad's completion
 * callback or directly.
 */
package com.studio.fxc.fish.ui.launcher

import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.studio.fxc.fish.BaseActivity
import com.studio.fxc.fish.R
import com.studio.fxc.fish.databinding.ActivityLauncherBinding
import com.studio.fxc.fish.ui.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tam.fxc.foxcode_ads.AdmobAdsHelper
import tam.fxc.foxcode_ads.IronSourceAdsHelper

/**
 * Splash screen. It starts IronSource, shows the app-open ad if one is loaded, then opens
 * MainActivity and finishes.
 */
class LauncherActivity : BaseActivity<LauncherViewModel, ActivityLauncherBinding>() {

    companion object {
        /**
         * In milliseconds: 1500 gives a one and a half second pause before the ad check.
         */
        private const val SPLASH_DELAY = 1500L
    }

    override fun setView() {
        IronSourceAdsHelper.getInstance()
            .initIronSourceAds(this, getString(R.string.ironsource_app_key), true, 30)
        lifecycleScope.launch {
            delay(SPLASH_DELAY)
            // Without an app-open helper the main screen opens at once.
            AdmobAdsHelper.getInstance().appOpenAd
                ?.showAdIfAvailable(this@LauncherActivity) { openMain() }
                ?: openMain()
        }
    }

    /**
     * Reached either directly or from the app-open ad's completion callback.
     */
    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing drops the splash from the back stack, so Back from the main screen does not
        // return to it.
        finish()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityLauncherBinding =
        ActivityLauncherBinding.inflate(inflater)

    /**
     * BaseActivity uses this class to obtain its LauncherViewModel.
     */
    override fun getViewModelClass(): Class<LauncherViewModel> = LauncherViewModel::class.java
}
