/*
 * Shows the 3D models of one fish, passed in the starting intent, as a vertical list with an
 * empty-state label and a banner ad. setView reads the fish and hands it to the view model, then
 * wires the list and starts collecting the view model's flows, which drive the list contents and
 * the banner's visibility. Tapping a row shows an interstitial ad whose callback opens the model's
 * embed URL in WebViewActivity. onStart attaches the banner from IronSource or AdMob, depending on
 * remote config.
 */
package com.studio.fxc.fish.ui.collections.collectionDetails.model3dList

import android.content.Intent
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.studio.fxc.fish.BaseActivity
import com.studio.fxc.fish.GlideApp
import com.studio.fxc.fish.R
import com.studio.fxc.fish.data.model.Fish
import com.studio.fxc.fish.data.model.Fish3DModel
import com.studio.fxc.fish.databinding.ActivityModel3dListBinding
import com.studio.fxc.fish.ui.webview.WebViewActivity
import com.studio.fxc.fish.utils.RemoteConfigHelper
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tam.fxc.foxcode_ads.AdsHelper
import tam.fxc.foxcode_ads.IronSourceAdsHelper
import tam.fxc.foxcode_ads.extensions.addAdmobBanner

class Model3DListActivity :
    BaseActivity<Model3DListViewModel, ActivityModel3dListBinding>() {
    companion object {
        const val EXTRA_FISH: String =
            "a163_mush_identifier.ui.collections.collectionDetails.model3dList.EXTRA_FISH"
    }

    /**
     * Built on first use from the main thread only, so it needs no locking, and the Glide request
     * manager here is tied to this activity's lifecycle.
     */
    private val resultAdapter: Model3DListAdapter by lazy(LazyThreadSafetyMode.NONE) {
        Model3DListAdapter(
            this,
            GlideApp.with(this)
        ) {
            itemClick(it)
        }
    }

    private fun bindViewModel() = binding?.run {
        // Both collections stay active for the life of lifecycleScope, so each new emission
        // updates the UI until the activity is destroyed.
        viewModel?.itemsWithAdsS?.onEach { items ->
            tvEmpty.isVisible = items.isEmpty()
            resultAdapter.submitList(items)
        }
            ?.launchIn(lifecycleScope)
        // Purchased users see no banner
        viewModel?.hasPurchased?.onEach {
            bannerView.isVisible = !it
        }
            ?.launchIn(lifecycleScope)
    }

    private fun initView() = binding?.apply {

        btnBack.setOnClickListener {
            this@Model3DListActivity.finish()
        }

        // The list view's own size does not depend on its rows, so RecyclerView can skip laying
        // out its parent when rows change.
        rvResults.setHasFixedSize(true)
        rvResults.layoutManager = LinearLayoutManager(rvResults.context, RecyclerView.VERTICAL, false)
        rvResults.adapter = resultAdapter
    }

    private fun itemClick(item: Fish3DModel) {
        AdsHelper.getInstance().showInterstitialAd(this@Model3DListActivity)
        {
            startActivity(
                Intent(this, WebViewActivity::class.java)
                    .putExtra(WebViewActivity.URL_KEY, item.embedUrl)
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // The flag is set only on the AdMob path, which stops a second AdMob banner from being
        // added when the activity starts again.
        if (!isAdmobBannerAdded) {
            if (RemoteConfigHelper.instance().isUseIronSourceAds())
                IronSourceAdsHelper.getInstance().bannerAd?.addBanner(this@Model3DListActivity, binding?.bannerView)
            else {
                addAdmobBanner(binding?.bannerView, getString(R.string.ads_banner_ads_id))
                isAdmobBannerAdded = true
            }
        }
    }

    override fun setView(){
        val item = intent.getParcelableExtra<Fish>(EXTRA_FISH)
        if (item != null) {
            viewModel?.setItem(item)
        }else{
            finish()
        }
        initView()
        bindViewModel()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityModel3dListBinding = ActivityModel3dListBinding.inflate(inflater)

    override fun getViewModelClass(): Class<Model3DListViewModel> = Model3DListViewModel::class.java
}
