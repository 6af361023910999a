/*
 * Lists the videos of a Fish passed in the launching intent and opens the one tapped. setView
 * reads the fish, hands it to the view model (or finishes), then builds the RecyclerView and
 * subscribes to two view-model flows: the item list fills the adapter and toggles the empty label,
 * and the purchase flag hides or shows the banner. A tap shows an interstitial before starting
 * WatchVideoActivity; onStart attaches the banner, choosing the ad network from remote config.
 */
package com.studio.fxc.fish.ui.collections.collectionDetails.videoList

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.studio.fxc.fish.BaseActivity
import com.studio.fxc.fish.GlideApp
import com.studio.fxc.fish.R
import com.studio.fxc.fish.data.model.Fish
import com.studio.fxc.fish.data.model.FishVideo
import com.studio.fxc.fish.databinding.ActivityVideoListBinding
import com.studio.fxc.fish.ui.watchVideo.WatchVideoActivity
import com.studio.fxc.fish.utils.RemoteConfigHelper
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tam.fxc.foxcode_ads.AdsHelper
import tam.fxc.foxcode_ads.IronSourceAdsHelper
import tam.fxc.foxcode_ads.extensions.addAdmobBanner

class VideoListActivity : BaseActivity<VideoListViewModel, ActivityVideoListBinding>() {

    /**
     * Built on first use from the main thread, hence no locking; the click callback routes to
     * itemClick.
     */
    private val resultAdapter by lazy(LazyThreadSafetyMode.NONE) {
        VideoListAdapter(this, GlideApp.with(this), ::itemClick)
    }

    private fun bindViewModel() = binding?.run {
        // Collected in lifecycleScope, so updates continue until the activity is destroyed.
        viewModel?.itemsWithAdsS?.onEach {
            tvEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            resultAdapter.submitList(it)
        }?.launchIn(lifecycleScope)

        viewModel?.hasPurchased?.onEach {
            bannerView.visibility = if (it) View.GONE else View.VISIBLE
        }?.launchIn(lifecycleScope)
    }

    private fun initView() = binding?.run {
        btnBack.setOnClickListener { finish() }

        // RecyclerView
        rvResults.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = resultAdapter
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    internal fun itemClick(item: FishVideo) {
        // Navigation runs in the callback, so the video opens only after the interstitial step
        // completes.
        AdsHelper.getInstance().showInterstitialAd(this) {
            val intent = Intent(this, WatchVideoActivity::class.java)
            intent.putExtra(WatchVideoActivity.EXTRA_VIDEO, item)
            startActivity(intent)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater) =
        ActivityVideoListBinding.inflate(inflater)

    override fun getViewModelClass() = VideoListViewModel::class.java

    override fun onStart() {
        super.onStart()
        // The flag is set only in the AdMob branch, so with IronSource ads addBanner runs on each
        // onStart.
        if (!isAdmobBannerAdded) {
            if (RemoteConfigHelper.instance().isUseIronSourceAds()) {
                IronSourceAdsHelper.getInstance().bannerAd?.addBanner(
                    this@VideoListActivity,
                    binding?.bannerView
                )
            } else {
                addAdmobBanner(
                    binding?.bannerView,
                    getString(R.string.ads_banner_ads_id)
                )
                isAdmobBannerAdded = true
            }
        }
    }

    override fun setView() {
        val fish = intent.getParcelableExtra<Fish>(EXTRA_FISH)

        if (fish != null) {
            viewModel?.setItem(fish)
        } else {
            // finish() does not return early, so the view setup below still runs.
            finish()
        }

        initView()
        bindViewModel()
    }

    companion object {
        /**
         * Key for the Parcelable Fish read in setView.
         */
        const val EXTRA_FISH = "a163_mush_identifier.ui.collections.collectionDetails.videoList.EXTRA_FISH"
    }
}
