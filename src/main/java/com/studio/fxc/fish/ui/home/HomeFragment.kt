/*
 * Runs the home screen where the user starts a fish scan and sees its outcome. Tapping scan either
 * opens the camera, from the callback passed to the interstitial ad helper, or opens the
 * subscription screen when detection is not allowed. A photo Uri returned by the camera is wrapped
 * as a streamed request body, paired with a file name and handed to the view model. The fragment
 * then watches the view model's detection flow to drive the host activity's loading indicator,
 * report errors or open the results screen, and watches purchase state to toggle the purchase menu
 * item.
 */
package com.studio.fxc.fish.ui.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity
import com.studio.fxc.fish.BaseFragment
import com.studio.fxc.fish.R
import com.studio.fxc.fish.data.model.response.FishResponseData
import com.studio.fxc.fish.databinding.HomeFragmentBinding
import com.studio.fxc.fish.extensions.toastError
import com.studio.fxc.fish.ui.camera.CameraActivity
import com.studio.fxc.fish.ui.home.detectResults.DetectResultsActivity
import com.studio.fxc.fish.ui.main.MainActivity
import com.studio.fxc.fish.utils.InputStreamRequestBody
import com.studio.fxc.fish.utils.Utils
import com.studio.fxc.fish.utils.viewData.ResponseState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tam.fxc.foxcode_ads.AdsHelper

class HomeFragment : BaseFragment<HomeViewModel, HomeFragmentBinding>() {
    /**
     * Registered as a property initializer so it exists before the fragment starts. Only a
     * RESULT_OK result carrying a Uri extra triggers a query; a cancelled result or a missing Uri
     * does nothing.
     */
    private val startForCameraResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getParcelableExtra<Uri>(CameraActivity.URI_KEY)?.let {
                    val filename = InputStreamRequestBody.getFileName(requireContext(), it)
                        ?: "image.jpg"
                    val inputStreamRequestBody = InputStreamRequestBody(requireContext(), it)
                    viewModel?.performQueryImage(Pair(filename, inputStreamRequestBody))
                }
            }
        }

    private fun initView() = binding?.apply {
        toolBar.setOnMenuItemClickListener {
            if(it.itemId == R.id.itemPurchase){
                startActivity(
                    SubscriptionActivity.newIntent(
                        toolBar.context,
                        false
                    )
                )
                return@setOnMenuItemClickListener true
            } else{
                // Any other menu item defers to the fragment's default handling and returns its
                // result.
                return@setOnMenuItemClickListener super.onOptionsItemSelected(it)
            }
        }
        btnScan.setOnClickListener {
            if (Utils.getCanDetect()) {
                // The camera is opened inside the callback given to the ad helper rather than
                // directly, so the launch is tied to the ad flow.
                AdsHelper.getInstance().showInterstitialAd(requireActivity()) {
                    startForCameraResult.launch(
                        Intent(
                            context,
                            CameraActivity::class.java
                        )
                    )
                }
            }
            else{
                // Skips the subscription screen when the fragment has no context, which makes the
                // requireContext call below safe.
                context?.let{
                    startActivity(
                        SubscriptionActivity.newIntent(
                            requireContext(),
                            false
                        )
                    )
                }
            }
        }
    }

    private fun bindViewModel() {
        binding?.let { binding ->
            viewModel?.apply {
                // Both collections run in the view lifecycle scope, so they stop when the view is
                // destroyed and do not touch a stale binding.
                queryDetectFishCompletion
                    .onEach {
                        // States other than Loading, Error and Success are ignored. The host must
                        // be a MainActivity, or the cast throws.
                        when {
                            it == ResponseState.Loading -> {
                                (activity as MainActivity).showLoading()
                            }
                            it is ResponseState.Error<*>-> {
                                (activity as MainActivity).closeLoading()
                                context.toastError(resources.getString(R.string.an_error_occurred))
                            }
                            it is ResponseState.Success<FishResponseData> -> {
                                (activity as MainActivity).closeLoading()
                                val intent = Intent(context, DetectResultsActivity::class.java)
                                // The detected item travels to the results screen as an intent
                                // extra.
                                intent.putExtra(
                                    DetectResultsActivity.EXTRA_FISH_RESULT,
                                    it.item
                                )
                                startActivity(intent)
                            }
                        }
                    }.launchIn(viewLifecycleOwner.lifecycleScope)
                hasPurchased
                    .onEach {
                        // The emitted value is ignored. Each emission re-reads premium status, so
                        // the item shows only for non-premium users.
                        binding.toolBar.menu?.findItem(R.id.itemPurchase)?.isVisible = Utils.isPremium().not()
                    }
                    .launchIn(viewLifecycleOwner.lifecycleScope)

            }
        }
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun setView() {
        // Listeners are set up before observation begins.
        initView()
        bindViewModel()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HomeFragmentBinding {
        // Not attached here, since the fragment container adds the view itself.
        return HomeFragmentBinding.inflate(inflater, container, false)
    }
}
