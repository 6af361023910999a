/*
 * Shows one fish's details from a Fish passed in the launch intent, handing it to the view model
 * and rendering the flows it exposes. Tapping a slider image loads it with Glide into a
 * full-screen zoom overlay. The overlay's download button enqueues the image with DownloadManager,
 * asking for storage permission first on API 23–28, then polls the status on an IO coroutine and
 * toasts each change. imageUrl is the state these paths share: opening an image sets it, hiding
 * the overlay clears it, and the download and permission-result paths skip downloading while it is
 * null. Back closes the overlay before leaving the screen.
 */
package com.studio.fxc.fish.ui.collections.collectionDetails

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.otaliastudios.zoom.ZoomImageView
import com.studio.fxc.fish.BaseActivity
import com.studio.fxc.fish.GlideApp
import com.studio.fxc.fish.R
import com.studio.fxc.fish.data.model.Fish
import com.studio.fxc.fish.databinding.ActivityCollectionDetailsBinding
import com.studio.fxc.fish.extensions.gone
import com.studio.fxc.fish.extensions.visibility
import com.studio.fxc.fish.ui.collections.collectionDetails.adapter.FishImagesSliderAdapter
import com.studio.fxc.fish.ui.collections.collectionDetails.model3dList.Model3DListActivity
import com.studio.fxc.fish.ui.collections.collectionDetails.videoList.VideoListActivity
import com.studio.fxc.fish.ui.webview.WebViewActivity
import com.studio.fxc.fish.utils.FullScreenHelper
import com.studio.fxc.fish.utils.RemoteConfigHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import tam.fxc.foxcode_ads.IronSourceAdsHelper
import tam.fxc.foxcode_ads.extensions.addAdmobBanner

class CollectionDetailsActivity : BaseActivity<CollectionDetailsViewModel, ActivityCollectionDetailsBinding>() {
    /**
     * URL of the image shown in the overlay, or null when the overlay is closed; every download
     * path reads it rather than taking a parameter.
     */
    private var imageUrl: String? = null

    /**
     * The setter keeps full-screen mode in step with the overlay, so assigning true or false also
     * shows or restores the system UI; onBackPressed reads the value to decide what back does.
     */
    private var showViewImageLayout = false
        set(value) {
            field = value
            if (field) {
                fullScreenHelper.enterFullScreen()
            } else {
                fullScreenHelper.exitFullScreen()
            }
        }

    /**
     * Lazy without locking, since it is only touched from the main thread; each slider click
     * passes the image URL string to itemClick.
     */
    private val imageSliderAdapter by lazy(LazyThreadSafetyMode.NONE) {
        FishImagesSliderAdapter(this, GlideApp.with(this)) {
            itemClick(it)
        }
    }

    private val fullScreenHelper = FullScreenHelper(this)


    /**
     * When the permission is missing, this shows a rationale dialog or requests it directly, and
     * the download resumes in onRequestPermissionsResult; when already granted it downloads at
     * once. It is only called on API 23–28.
     */
    @TargetApi(23)
    private fun askPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder(this)
                    .setTitle(resources.getString(R.string.permission_required_title))
                    .setMessage(resources.getString(R.string.permission_required_message))
                    .setPositiveButton(resources.getString(R.string.allow)) { _, _ ->
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
                        )
                    }
                    .setNegativeButton(resources.getString(R.string.deny)) { dialog, _ ->
                        dialog.cancel()
                    }
                    .show()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE
                )
            }
        } else {
            imageUrl?.let {
                downloadImage(it)
            }
        }
    }

    private fun bindViewModel() = withBinding {
        // Each non-null fish emission rewrites the texts and favorite icon, hides the 3D and video
        // sections whose lists are empty and rebinds the click listeners, so they always carry the
        // latest item.
        viewModel?.fish?.filterNotNull()?.onEach { item ->
            it.tvBirdName.text = item.name
            it.tvDesc.text = item.fullDesc
            it.btnFavorite.setImageResource(if (item.isFavorite) R.drawable.ic_like else R.drawable.ic_unlike)
            it.tvRemoveCollection.text = this.resources.getString(if (item.isFavorite) R.string.remove_from_collection else R.string.add_to_collection)
            if (item.listModel3D.isEmpty()) {
                it.tv3DModels.gone()
                it.cv3DModels.gone()
            }
            if (item.listVideo.isEmpty()) {
                it.tvVideoGallery.gone()
                it.cvVideoGallery.gone()
            }
            it.btnOpenWiki.setOnClickListener {
                startActivity(Intent(this, WebViewActivity::class.java).apply {
                    putExtra(WebViewActivity.URL_KEY, item.wikiLink)
                })
            }

            it.tvView3DModel.setOnClickListener {
                Intent(this, Model3DListActivity::class.java).apply {
                    putExtra(Model3DListActivity.EXTRA_FISH, item)
                }.also {
                    startActivity(it)
                }
            }

           it.tvWatchVideos.setOnClickListener {
                startActivity(Intent(this, VideoListActivity::class.java).apply {
                    putExtra(VideoListActivity.EXTRA_FISH, item)
                })
            }
        }
            ?.map { it.images }
            ?.distinctUntilChanged()
            ?.onEach { imageSliderAdapter.setData(it) }
            ?.launchIn(lifecycleScope)

        // Collected only for its side effects; launchIn keeps collecting until lifecycleScope is
        // cancelled.
        viewModel?.toggleFishCollectionCompletion?.launchIn(lifecycleScope)

        // The banner hides once the user has purchased and reappears if the flow later emits
        // false.
        viewModel?.hasPurchased?.onEach { purchased ->
            it.bannerView.visibility = if (purchased) View.GONE else View.VISIBLE
        }?.launchIn(lifecycleScope)
    }


    override fun setView() {
        // finish() only schedules closing, so without the extra the view model gets no item, yet
        // the views below are still set up.
        intent.getParcelableExtra<Fish>(EXTRA_FISH)?.apply { viewModel?.setItem(this) } ?: finish()
        initView()
        bindViewModel()
    }

    @SuppressLint("Range")
    private fun downloadImage(url: String) {
        // This is a relative File whose toString is the directory name; that name is passed below
        // as the public directory type.
        val direct = File(Environment.DIRECTORY_PICTURES)

        if (!direct.exists()) {
            direct.mkdirs()
        }

        val mgr = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val downloadUri = Uri.parse(url)
        val request = DownloadManager.Request(downloadUri)

        // Roaming is disallowed. Title and file name are the text after the last "/", so
        // ".../img/cod.jpg" gives "cod.jpg"; with no slash, lastIndexOf is -1 and the whole URL is
        // used.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setAllowedOverRoaming(false).setTitle(url.substring(url.lastIndexOf("/") + 1))
            .setDescription("").setDestinationInExternalPublicDir(direct.toString(), url.substring(url.lastIndexOf("/") + 1))
        val refid = mgr.enqueue(request)

        // The query is filtered to the id returned by enqueue, so each poll sees only this
        // download.
        val query = DownloadManager.Query().setFilterById(refid)

        //Check the download status till it gets completed.

        lifecycleScope.launch(Dispatchers.IO) {
            // Each download keeps its own messages, so two downloads polled at once do not mix.
            var msg: String?
            var lastMsg = ""
            var downloading = true
            // Polls with no delay until the status is successful or failed; an empty cursor ends
            // the loop early.
            while (downloading) {
                val cursor = mgr.query(query)
                if (!cursor.moveToFirst()) {
                    // The download was cancelled or removed from the list: nothing is left to poll.
                    cursor.close()
                    break
                }
                // The loop flag is cleared here, but the message below is still computed, so the
                // final status gets its toast.
                if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)).let { it == DownloadManager.STATUS_SUCCESSFUL || it == DownloadManager.STATUS_FAILED }) {
                    downloading = false
                }
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                msg = statusMessage(status)
                // Toasts only when the text changes: pending, running, successful gives three
                // toasts however many polls happen. Unknown statuses map to "", which equals the
                // starting lastMsg, so they never toast.
                if (msg != lastMsg) {
                    withContext(Dispatchers.Main) {
                        Toast.makeText(this@CollectionDetailsActivity, msg, Toast.LENGTH_SHORT).show()
                    }
                    lastMsg = msg ?: ""
                }
                cursor.close()
            }
        }

    }

    /**
     * Maps a DownloadManager status to a localized message and returns "" for any other value.
     */
    internal fun statusMessage(status: Int): String {
        return when (status) {
            DownloadManager.STATUS_FAILED -> resources.getString(R.string.download_failed)
            DownloadManager.STATUS_PAUSED -> resources.getString(R.string.paused)
            DownloadManager.STATUS_PENDING -> resources.getString(R.string.pending)
            DownloadManager.STATUS_RUNNING -> resources.getString(R.string.downloading)
            DownloadManager.STATUS_SUCCESSFUL -> resources.getString(R.string.download_successfully)
            else -> ""
        }
    }

    private fun initView() {
        withBinding {
            it.btnBack.setOnClickListener {
                finish()
            }
            it.btnFavorite.setOnClickListener {
                viewModel?.toggleFishCollection()
            }
            it.btnRemoveCollection.setOnClickListener {
                viewModel?.toggleFishCollection()
            }
            // Opens the remotely configured link in a browser; any exception from startActivity,
            // such as no app handling the URI, is swallowed.
            it.cvAmazonAds.setOnClickListener {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(RemoteConfigHelper.instance().getAmazonAdLink()))
                try {
                    startActivity(browserIntent)
                } catch (e: Exception) {
                }
            }

            it.imageSlider.setSliderAdapter(imageSliderAdapter)

            it.viewImageLayout.findViewById<ImageButton>(R.id.btnClose).setOnClickListener {
                hideViewImageLayout()
            }

            it.viewImageLayout.findViewById<FloatingActionButton>(R.id.btnDownloadImage).setOnClickListener {
                // Only API 23 through 28 go through the permission check; other versions download
                // directly.
                if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 29) {
                    askPermissions()
                } else {
                    imageUrl?.let { downloadImage(it) }
                }
            }
            // The Amazon card stays visible unless remote config says it may not be shown.
            if (!RemoteConfigHelper.instance().canShowAmazonAds()) {
                it.cvAmazonAds.gone()
            }
        }
    }

    private fun itemClick(image: String) = withBinding {
        // imageUrl is set before the load finishes, so a download tapped meanwhile uses the new
        // URL.
        imageUrl = image
        Glide.with(this).asBitmap()
            .load(image)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val zoomImageView = it.viewImageLayout.findViewById<ZoomImageView>(R.id.zoomImageView)
                    zoomImageView.setImageBitmap(resource)
                    // Resets the zoom to 1 without animation, so an earlier image's zoom is not
                    // carried over.
                    zoomImageView.zoomTo(1f, false)
                    it.viewImageLayout.visibility()
                    // The overlay and full-screen mode appear only once the bitmap is ready; a
                    // failed load shows nothing.
                    showViewImageLayout = true
                }

                // Nothing is released here; the bitmap stays set on the ZoomImageView.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    private fun hideViewImageLayout() = withBinding {
        it.viewImageLayout.gone()
        showViewImageLayout = false
        // Clearing the URL means a permission result arriving after close starts no download.
        imageUrl = null
    }

    override fun onBackPressed() {
        // With the overlay open, back only closes it.
        if (showViewImageLayout) {
            hideViewImageLayout()
        } else {
            super.onBackPressed()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    imageUrl?.let {
                        downloadImage(it)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        //add banner
        if (!isAdmobBannerAdded) {
            if (RemoteConfigHelper.instance().isUseIronSourceAds()) {
                IronSourceAdsHelper.getInstance().bannerAd?.addBanner(this, binding?.bannerView)
            } else {
                addAdmobBanner(binding?.bannerView, getString(R.string.ads_banner_ads_id))
                isAdmobBannerAdded = true
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater) = ActivityCollectionDetailsBinding.inflate(inflater)

    override fun getViewModelClass() = CollectionDetailsViewModel::class.java

    companion object {
        /**
         * Intent key for the Parcelable Fish read in setView.
         */
        const val EXTRA_FISH = "a163_mush_identifier.ui.collections.collectionDetails.EXTRA_FISH"
        /**
         * Request code matched in onRequestPermissionsResult to pick out this permission's result.
         */
        private const val MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 0x001
    }
}
