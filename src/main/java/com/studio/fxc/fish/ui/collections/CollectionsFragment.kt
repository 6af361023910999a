/*
 * Shows the fish collections as a vertical list and opens one when it is tapped. setView sets up
 * the toolbar and RecyclerView first, then subscribes to the view model's flows in the view
 * lifecycle scope, so those subscriptions end with the view. A tap runs through an interstitial ad
 * callback before the detail screen opens.
 */
package com.studio.fxc.fish.ui.collections

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity
import com.studio.fxc.fish.BaseFragment
import com.studio.fxc.fish.GlideApp
import com.studio.fxc.fish.R
import com.studio.fxc.fish.data.model.Fish
import com.studio.fxc.fish.databinding.CollectionsFragmentBinding
import com.studio.fxc.fish.ui.collections.adapter.FishCollectionAdapter
import com.studio.fxc.fish.ui.collections.collectionDetails.CollectionDetailsActivity
import com.studio.fxc.fish.utils.Utils
import com.studio.fxc.fish.utils.viewData.ViewIntent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tam.fxc.foxcode_ads.AdsHelper

class CollectionsFragment : BaseFragment<CollectionsViewModel, CollectionsFragmentBinding>() {
    /**
     * Built on first access without locking; requireContext needs the fragment attached, which
     * holds when initView first reads it.
     */
    private val collectionAdapter: FishCollectionAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FishCollectionAdapter(
            requireContext(),
            GlideApp.with(this),
            ::itemClick
        )
    }

    override fun setView() {
        initView()
        // Runs after initView, so the adapter is in place before any list is submitted.
        bindViewModel()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CollectionsFragmentBinding =
        CollectionsFragmentBinding.inflate(inflater, container, false)

    override fun getViewModelClass(): Class<CollectionsViewModel> =
        CollectionsViewModel::class.java

    private fun initView() {
        binding?.apply {
            toolBar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.itemPurchase -> {
                        startActivity(SubscriptionActivity.newIntent(toolBar.context, false))
                        true
                    }
                    else -> super.onOptionsItemSelected(it)
                }
            }

            // Declares that adapter changes never resize the RecyclerView itself.
            rvCollections.setHasFixedSize(true)
            rvCollections.layoutManager =
                LinearLayoutManager(rvCollections.context, LinearLayoutManager.VERTICAL, false)
            rvCollections.adapter = collectionAdapter
        }
    }

    /**
     * Returns null and subscribes nothing when either the binding or the view model is absent.
     */
    private fun bindViewModel(): Job? = binding?.let { binding ->
        viewModel?.run {
            fishCollectionsWithAdsS.onEach {
                // An empty list shows the empty-state text instead of rows.
                binding.tvEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                collectionAdapter.submitList(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // Requests the initial load after the list collector has been launched.
            processIntent(ViewIntent.Initial)
            hasPurchased.onEach {
                // The emitted value is not read; each emission re-checks Utils.isPremium() and
                // hides the purchase item for premium users.
                binding.toolBar.menu?.findItem(R.id.itemPurchase)?.isVisible =
                    !Utils.isPremium()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun itemClick(fish: Fish) {
        // The detail screen starts only inside the callback given to showInterstitialAd.
        AdsHelper.getInstance().showInterstitialAd(requireActivity()) {
            Intent(context, CollectionDetailsActivity::class.java).apply {
                putExtra(CollectionDetailsActivity.EXTRA_FISH, fish)
                startActivity(this)
            }
        }
    }
}
