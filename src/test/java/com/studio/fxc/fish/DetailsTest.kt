/*
 * Robolectric tests of the fish details screen, plus one test of the detection results screen.
 * shippedFish builds a Fish from the detect answer in the shipped data. startDetails launches
 * CollectionDetailsActivity with that fish, so every test starts from the fish the server would
 * send. The tests then drive the screen by clicks and back presses: the image viewer and its
 * full-screen mode, the download of an image and the polling of its status, the buttons that open
 * other screens, and the hiding of empty sections.
 */
package com.studio.fxc.fish

import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.otaliastudios.zoom.ZoomImageView
import com.studio.fxc.fish.data.model.Fish
import com.studio.fxc.fish.data.model.response.DetectFishResponse
import com.studio.fxc.fish.data.model.response.FishResponseData
import com.studio.fxc.fish.databinding.ItemFishCollectionBinding
import com.studio.fxc.fish.ui.collections.collectionDetails.CollectionDetailsActivity
import com.studio.fxc.fish.ui.collections.collectionDetails.model3dList.Model3DListActivity
import com.studio.fxc.fish.ui.collections.collectionDetails.videoList.VideoListActivity
import com.studio.fxc.fish.ui.home.detectResults.DetectResultsActivity
import com.studio.fxc.fish.ui.webview.WebViewActivity
import com.studio.fxc.fish.utils.MyPref
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The shipped data's fish at [index] as the detection API answers it, its URLs on the stand-in server. */
fun shippedFish(index: Int = 0): Fish {
    // The property is read with !!, so running without fish.api.url set stops here with a
    // NullPointerException. A trailing slash is dropped before the value replaces each {{base}} in
    // the shipped data.
    val base = System.getProperty("fish.api.url")!!.removeSuffix("/")
    // Only the detect member of the top JSON object is kept; it is then read as a
    // DetectFishResponse.
    val detect = JsonParser.parseString(AppTest.shippedData().replace("{{base}}", base)).asJsonObject["detect"]
    // The default index 0 gives the first fish, and an index past the end of data.fish throws
    // IndexOutOfBoundsException.
    return Gson().fromJson(detect, DetectFishResponse::class.java).data.fish[index]
}

/** The details screen of [fish], started as the results and collection lists start it. */
fun startDetails(fish: Fish) = Robolectric.buildActivity(
    CollectionDetailsActivity::class.java,
    Intent(RuntimeEnvironment.getApplication(), CollectionDetailsActivity::class.java)
        .putExtra("a163_mush_identifier.ui.collections.collectionDetails.EXTRA_FISH", fish)
).setup()

class DetailsTest : AppTest() {

    // File.delete returns false rather than throwing when there is no folder, so tests that never
    // download also pass through this step.
    @After
    fun removeDownloadFolder() {
        // The download makes a "Pictures" folder relative to the working directory.
        File("Pictures").delete()
    }

    /** Opens the viewer on the slider's image at [page], once the details are shown. */
    private fun openImage(details: CollectionDetailsActivity, page: Int) = details.binding!!.run {
        // The slider keeps its ViewPager as child 0; the cast throws ClassCastException if that
        // ever changes.
        val pager = imageSlider.getChildAt(0) as ViewPager
        // Both page views must exist before one is clicked, since page 1 is the one
        // downloadSecondImage taps.
        waitUntil { pager.childCount == 2 }
        pager.getChildAt(page).performClick()
        // The helper returns only once the viewer layout is visible, and the tests rely on that
        // before touching the viewer's views.
        waitUntil { viewImageLayout.visibility == View.VISIBLE }
    }

    /** Opens the details of [fish] and taps download on its second image in the viewer. */
    private fun downloadSecondImage(fish: Fish) = startDetails(fish).get().also { details ->
        openImage(details, 1)
        // The download button sits inside the viewer layout, so openImage must have made that
        // layout visible first.
        details.binding!!.viewImageLayout.findViewById<View>(R.id.btnDownloadImage).performClick()
    }

    @Test
    fun detailsShowTheFishAndATapOpensTheImageViewerThatBackClosesFirst() {
        val fish = shippedFish()
        val details = startDetails(fish).get()
        val b = details.binding!!
        // The name shows once the screen has bound the fish, and every later check reads views
        // only after that.
        waitUntil { b.tvBirdName.text == fish.name }
        assertEquals(fish.fullDesc, b.tvDesc.text.toString())
        // The viewer starts hidden and appears only after a tap on a slider page.
        assertEquals(View.GONE, b.viewImageLayout.visibility)

        openImage(details, 0)
        assertNotNull(b.viewImageLayout.findViewById<ZoomImageView>(R.id.zoomImageView).drawable)
        // Opening the viewer sets SYSTEM_UI_FLAG_FULLSCREEN on the decor view; the bitwise and
        // keeps just that flag out of all the others.
        assertTrue(details.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)

        // The first back press closes the viewer and clears the flag instead of leaving the
        // screen; only the second press finishes the activity.
        details.onBackPressed()
        assertEquals(View.GONE, b.viewImageLayout.visibility)
        assertEquals(0, details.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN)
        assertFalse(details.isFinishing)
        details.onBackPressed()
        assertTrue(details.isFinishing)
    }

    @Test
    fun downloadEnqueuesTheImageAndToastsEachNewStatus() {
        val fish = shippedFish()
        val details = downloadSecondImage(fish)

        // Robolectric's shadow of DownloadManager records each enqueued request instead of
        // downloading, so the request count and its URI can be read back.
        val downloads = shadowOf(details.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        // The requested URI is the fish's second image, which matches page 1 of the slider.
        assertEquals(Uri.parse(fish.images[1]), request.uri)
        // Each status set on the shadow request is what the screen's polling reads next. Each
        // toast is awaited before the following status is set, so every change is seen.
        request.status = DownloadManager.STATUS_PENDING
        waitUntil { ShadowToast.getTextOfLatestToast() == "Download pending" }
        request.status = DownloadManager.STATUS_RUNNING
        waitUntil { ShadowToast.getTextOfLatestToast() == "Downloading…" }
        request.status = DownloadManager.STATUS_SUCCESSFUL
        waitUntil { ShadowToast.getTextOfLatestToast() == "Downloaded successfully" }
    }

    @Test
    fun aDownloadRemovedFromTheListEndsItsPollingQuietly() {
        // The test passes only if crashesIn reports no throwables for the whole block.
        assertEquals(emptyList<Throwable>(), crashesIn {
            val details = downloadSecondImage(shippedFish())
            val manager = details.getSystemService(DownloadManager::class.java)
            shadowOf(shadowOf(manager).getRequest(0)).status = DownloadManager.STATUS_PENDING
            waitUntil { ShadowToast.getTextOfLatestToast() == "Download pending" }
            // Removing download 0, the one enqueued request, makes the status lookup find nothing
            // while the screen is still polling a pending download.
            manager.remove(0)
            // Ten rounds of settle(20) and a real 20 ms sleep give the polling time to run against
            // the removed download.
            repeat(10) { settle(20); Thread.sleep(20) }
        })
    }

    @Test
    fun eachDownloadStatusHasItsMessage() {
        val details = startDetails(shippedFish()).get()
        // Each of the five DownloadManager statuses maps to its own text, and a status outside
        // them, here 0, maps to the empty string.
        mapOf(
            DownloadManager.STATUS_FAILED to "Download failed",
            DownloadManager.STATUS_PAUSED to "Download paused",
            DownloadManager.STATUS_PENDING to "Download pending",
            DownloadManager.STATUS_RUNNING to "Downloading…",
            DownloadManager.STATUS_SUCCESSFUL to "Downloaded successfully",
            0 to ""
        ).forEach { (status, message) -> assertEquals(message, details.statusMessage(status)) }
    }

    @Test
    fun wikiModelsVideosAndAmazonOpenTheirScreens() {
        val fish = shippedFish()
        val details = startDetails(fish).get()
        val b = details.binding!!
        waitUntil { b.tvBirdName.text == fish.name }
        // Each call pops the next started intent; every click below is checked at once, so the
        // popped intent is the one that click started.
        val opened = { shadowOf(details).nextStartedActivity }

        b.btnOpenWiki.performClick()
        opened().run {
            assertEquals(WebViewActivity::class.java.name, component!!.className)
            assertEquals(fish.wikiLink, getStringExtra(WebViewActivity.URL_KEY))
        }
        b.tvView3DModel.performClick()
        opened().run {
            assertEquals(Model3DListActivity::class.java.name, component!!.className)
            // The whole Fish travels as a parcel, but its listModel3D is compared on its own,
            // because Fish equality leaves out models and videos, as RulesTest shows.
            assertEquals(fish.listModel3D, getParcelableExtra<Fish>(Model3DListActivity.EXTRA_FISH)!!.listModel3D)
        }
        b.tvWatchVideos.performClick()
        opened().run {
            assertEquals(VideoListActivity::class.java.name, component!!.className)
            assertEquals(fish.listVideo, getParcelableExtra<Fish>(VideoListActivity.EXTRA_FISH)!!.listVideo)
        }
        // The cvAmazonAds card shows under the default config, and a tap on it starts a plain view
        // intent for its link.
        assertEquals(View.VISIBLE, b.cvAmazonAds.visibility)
        b.cvAmazonAds.performClick()
        opened().run {
            assertEquals(Intent.ACTION_VIEW, action)
            assertEquals(Uri.parse("https://amzn.to/3aQpm1v"), data)
        }
    }

    @Test
    fun modelsAndVideosHideWhenTheFishHasNone() {
        // With both media lists emptied, the model and video sections have nothing to show.
        val fish = shippedFish().copy(listModel3D = emptyList(), listVideo = emptyList())
        val b = startDetails(fish).get().binding!!
        waitUntil { b.tvBirdName.text == fish.name }
        // The heading and the card of each section are both hidden, not only the list inside them.
        listOf(b.tv3DModels, b.cv3DModels, b.tvVideoGallery, b.cvVideoGallery).forEach {
            assertEquals(View.GONE, it.visibility)
        }
    }

    @Test
    fun resultsScreenAsksForAReviewAndGoesOnWithoutOne() {
        // Clearing the log first means the PlayCore check below sees only what this test caused.
        ShadowLog.clear()
        val fish = shippedFish()
        // FishResponseData wraps the single fish as the detection answer the results screen
        // receives.
        val results = Robolectric.buildActivity(
            DetectResultsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DetectResultsActivity::class.java)
                .putExtra(DetectResultsActivity.EXTRA_FISH_RESULT, FishResponseData(listOf(fish)))
        ).setup().get()
        val list = results.binding!!.rvResults
        waitUntil { list.childCount > 0 }

        // Play's review library asks the Play Store, which is not on this device: no review flow.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") })
        // After the review request, the rating flag in MyPref reads false, and the screen stays
        // open with its list.
        assertFalse(MyPref.isShowRating)
        assertFalse(results.isFinishing)
        // With one fish and no native ad before index 3, the first row is that fish.
        assertEquals(fish.name, ItemFishCollectionBinding.bind(list.getChildAt(0)).tvTitle.text.toString())
    }
}
