/*
 * Shows the fish list passed in through the launching Intent, with a banner slot and an
 * interstitial call before details. setView hands the parcelable result's fish to the view model,
 * sets up the RecyclerView, then collects three view-model flows on lifecycleScope: the adapter
 * list, the empty-state label with toast, and banner visibility. Tapping an item goes through
 * AdsHelper's interstitial call, whose callback opens CollectionDetailsActivity. onStart attaches
 * a banner, choosing the network from remote config.
 */
package com.studio.fxc.fish.ui.home.detectResults

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.studio.fxc.fish.BaseActivity
import com.studio.fxc.fish.GlideApp
import com.studio.fxc.fish.R
import com.studio.fxc.fish.data.model.Fish
import com.studio.fxc.fish.data.model.response.FishResponseData
import com.studio.fxc.fish.databinding.ActivityDetectResultsBinding
import com.studio.fxc.fish.extensions.showInAppReview
import com.studio.fxc.fish.extensions.toastError
import com.studio.fxc.fish.ui.collections.adapter.FishCollectionAdapter
import com.studio.fxc.fish.ui.collections.collectionDetails.CollectionDetailsActivity
import com.studio.fxc.fish.utils.RemoteConfigHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tam.fxc.foxcode_ads.AdsHelper
import tam.fxc.foxcode_ads.IronSourceAdsHelper
import tam.fxc.foxcode_ads.extensions.addAdmobBanner

class DetectResultsActivity : BaseActivity<DetectResultsViewModel, ActivityDetectResultsBinding>() {

    companion object {
        const val EXTRA_FISH_RESULT = "a163_mush_identifier.ui.home.detectResults.EXTRA_FISH_RESULT"
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the adapter is only meant to be touched from the
     * main thread, as initView and the lifecycleScope collectors do.
     */
    private val resultAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FishCollectionAdapter(
            this,
            GlideApp.with(this),
            ::itemClick
        )
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityDetectResultsBinding {
        return ActivityDetectResultsBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<DetectResultsViewModel> {
        return DetectResultsViewModel::class.java
    }

    override fun setView() {
        // When the extra is missing, finish() only schedules the close, so the review prompt, view
        // setup and flow binding below still run.
        intent.getParcelableExtra<FishResponseData>(EXTRA_FISH_RESULT)?.also {
            viewModel?.setResults(it.fish)
        } ?: finish()

        showInAppReview()
        initView()
        bindViewModel()
    }

    /**
     * Returns the Job of the last launchIn, or null when binding or viewModel is null.
     */
    private fun bindViewModel(): Job? = binding?.run {
        viewModel?.run {
            fishResultsWithAdsS.onEach {
                resultAdapter.submitList(it)
            }.launchIn(lifecycleScope)

            // Each emission shows the empty label and a toast; nothing here hides the label again.
            noDetectResults.onEach {
                tvEmpty.visibility = View.VISIBLE
                toastError(resources.getString(R.string.no_fish_detected), Toast.LENGTH_LONG)
            }.launchIn(lifecycleScope)

            // Purchased users get no banner
            hasPurchased.onEach {
                bannerView.visibility = if (it) View.GONE else View.VISIBLE
            }.launchIn(lifecycleScope)
        }
    }

    private fun initView() = binding?.run {
        btnBack.setOnClickListener {
            finish()
        }

        rvResults.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = resultAdapter
        }
    }

    private fun itemClick(fish: Fish) {
        AdsHelper.getInstance().showInterstitialAd(this) {
            startActivity(Intent(this, CollectionDetailsActivity::class.java).apply {
                putExtra(CollectionDetailsActivity.EXTRA_FISH, fish)
            })
        }
    }

    override fun onStart() {
        super.onStart()
        // The flag is set only in the AdMob branch, so the IronSource banner is re-added on every
        // onStart.
        if (!isAdmobBannerAdded) {
            if (RemoteConfigHelper.instance().isUseIronSourceAds()) {
                IronSourceAdsHelper.getInstance().bannerAd?.addBanner(
                    this,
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
}
