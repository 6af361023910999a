/*
 * Hosts the main screen: a pager that cannot be swiped and is switched by the bottom bar, a banner
 * ad slot, and dialogs driven by the app config the view model loads. setView builds the pager,
 * subscribes to the view model's update and suspend flows, and then asks it to fetch the config.
 * Each non-null value from those flows opens a dialog. Purchase state hides or shows the banner,
 * and onStart attaches a banner from one of two ad networks chosen by remote config. Leaving by
 * back needs a second press within two seconds.
 */
package com.studio.fxc.fish.ui.main

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.studio.fxc.fish.BaseActivity
import com.studio.fxc.fish.R
import com.studio.fxc.fish.data.model.AppConfig
import com.studio.fxc.fish.databinding.ActivityMainBinding
import com.studio.fxc.fish.extensions.toastNormal
import com.studio.fxc.fish.utils.RemoteConfigHelper
import com.studio.fxc.fish.utils.Utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import tam.fxc.foxcode_ads.IronSourceAdsHelper
import tam.fxc.foxcode_ads.extensions.addAdmobBanner

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * Set by the first back press and cleared by a coroutine two seconds later; a back press while
     * it is true exits.
     */
    private var doubleBackToExitPressedOnce = false
    private var currentPageItem = 0

    private val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ManagerMainViewPagerAdapter(this)
    }

    /**
     * Both flows start as null and the let calls skip that value, so a dialog appears only after
     * fetchAppConfigs posts a result; collection runs in lifecycleScope.
     */
    private fun bindViewModel() = viewModel?.apply {
        queryUpdateApp.onEach { isRequire ->
            isRequire?.let { showDialogRequireUpdate(it) }
        }.launchIn(lifecycleScope)

        querySuspendedApp.onEach { appConfig ->
            appConfig?.let { showDialogAppSuspend(it) }
        }.launchIn(lifecycleScope)

    }

    private fun initView() = binding?.also {

        it.viewPager.apply {
            adapter = pagerAdapter
            // Keeps up to two pages on each side of the current one alive, so switching tabs does
            // not rebuild them.
            offscreenPageLimit = 2
            // Swiping is off, so the page changes only when the bottom bar calls
            // setViewPagerSelected.
            isUserInputEnabled = false
        }

        it.bottomBar.setOnItemSelected {
            setViewPagerSelected(it)
        }
        // When the purchase flow emits true the banner is removed from layout; when it emits false
        // it is shown.
        viewModel?.hasPurchased?.onEach { hasBought ->
            it.bannerView.visibility = if (hasBought) View.GONE else View.VISIBLE
        }?.launchIn(lifecycleScope)
    }


    private fun setViewPagerSelected(index: Int) = binding?.run {
        viewPager.setCurrentItem(index, false)
        currentPageItem = index
    }


    private fun showDialogAppSuspend(appConfig: AppConfig) {
        val title = getString(R.string.app_suspend_title)
        val message = getString(R.string.app_suspend_message)
        AlertDialog.Builder(this).apply {
            setTitle(title)
            setMessage(message)
            setIcon(R.drawable.ic_launcher)
            // The dialog can be dismissed only if the config does not require an update; OK opens
            // the newApp link with a view intent.
            setCancelable(!(appConfig.requireUpdate))
            setPositiveButton(getString(R.string.ok)) { _, _ ->
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(appConfig.newApp)
                    )
                )
            }
        }.show()
    }

    private fun showDialogRequireUpdate(isRequire: Boolean) {
        val title = getString(R.string.new_version_title)
        val message = getString(R.string.new_version_message)
        AlertDialog.Builder(this).apply {
            setTitle(title)
            setMessage(message)
            setIcon(R.drawable.ic_launcher)
            // A required update makes the dialog impossible to dismiss with back or an outside
            // tap.
            setCancelable(!(isRequire))
            setPositiveButton(getString(R.string.ok)) { _, _ ->
                        Utils.gotoAppInGooglePlay(this@MainActivity)
            }
        }.show()
    }

    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
        } else {
            doubleBackToExitPressedOnce = true
            val strClickBackToExit = this.resources.getString(R.string.please_click_back_again_to_exit)
            this.toastNormal(strClickBackToExit)
            lifecycleScope.launch {
                delay(2000)
                doubleBackToExitPressedOnce = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Only the AdMob branch records that its banner is in place, so later onStart calls skip
        // it.
        if (!isAdmobBannerAdded) {
            if (RemoteConfigHelper.instance().isUseIronSourceAds()) {
                IronSourceAdsHelper.getInstance().bannerAd?.addBanner(this@MainActivity, binding?.bannerView)
            } else {
                addAdmobBanner(binding?.bannerView, getString(R.string.ads_banner_ads_id))
                isAdmobBannerAdded = true
            }
        }
    }

    /**
     * Views are set up and collectors attached before the config fetch starts.
     */
    override fun setView() {
        initView()
        bindViewModel()
        viewModel?.fetchAppConfigs()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityMainBinding =
        ActivityMainBinding.inflate(inflater)

    override fun getViewModelClass(): Class<MainViewModel> = MainViewModel::class.java
}
