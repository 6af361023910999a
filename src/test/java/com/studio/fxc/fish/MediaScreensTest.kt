/*
 * Tests the media screens the details screen opens: the video list and its player, the 3D model
 * list, and the web view. start launches any BaseActivity with a fish extra, and webViewIn
 * searches a view tree for the player's WebView. The video test drives the player page by hand,
 * through the broadcast that starts the player and calls on its JavaScript bridge. It then checks
 * full screen against the requested orientation and back presses. The other tests check rows,
 * thumbnails, what a tap starts, empty lists and the web view's progress bar.
 */
package com.studio.fxc.fish

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.studio.fxc.fish.data.model.Fish
import com.studio.fxc.fish.data.model.FishVideo
import com.studio.fxc.fish.databinding.Item3dModelBinding
import com.studio.fxc.fish.databinding.ItemVideoBinding
import com.studio.fxc.fish.ui.collections.collectionDetails.model3dList.Model3DListActivity
import com.studio.fxc.fish.ui.collections.collectionDetails.videoList.VideoListActivity
import com.studio.fxc.fish.ui.watchVideo.WatchVideoActivity
import com.studio.fxc.fish.ui.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MediaScreensTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()

    /** Starts [screen] with the fish extra under [key], as the details screen does. */
    private fun <A : BaseActivity<*, *>> start(screen: Class<A>, key: String, fish: Fish) =
        Robolectric.buildActivity(screen, Intent(app, screen).putExtra(key, fish)).setup().get()

    /**
     * The search is depth-first: a WebView is returned as it is, a ViewGroup's children are
     * searched in order with the first match winning, and any other view gives null.
     */
    private fun webViewIn(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun videosAreListedAndATapPlaysThatVideoWhereBackLeavesFullScreenFirst() {
        val fish = shippedFish()
        val list = start(VideoListActivity::class.java, VideoListActivity.EXTRA_FISH, fish)
        val rows = list.binding!!.rvResults
        // One row per video of the shipped fish must be laid out before the first row is read.
        waitUntil { rows.childCount == fish.listVideo.size }
        val row = ItemVideoBinding.bind(rows.getChildAt(0))
        assertEquals(fish.listVideo[0].title, row.tvTitle.text.toString())
        assertEquals(fish.listVideo[0].owner, row.tvDescription.text.toString())
        // The wait ends when the thumbnail's drawable is a BitmapDrawable, that is, when the image
        // is in place.
        waitUntil { row.ivThumb.drawable is BitmapDrawable }
        assertEquals(View.GONE, list.binding!!.tvEmpty.visibility)

        row.root.performClick()
        // The row's tap starts WatchVideoActivity with that row's FishVideo, which must equal the
        // list's first video.
        val play = shadowOf(list).nextStartedActivity
        assertEquals(WatchVideoActivity::class.java.name, play.component!!.className)
        assertEquals(fish.listVideo[0], play.getParcelableExtra<FishVideo>(WatchVideoActivity.EXTRA_VIDEO))

        val player = Robolectric.buildActivity(WatchVideoActivity::class.java, play).setup().get()
        val playerView = player.binding!!.videoPlayerView
        // The player starts on the system's connectivity broadcast, and the page's script is not
        // run here: the page's calls come through its bridge.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Idling the main looper runs what the broadcast queued before the WebView is looked for.
        shadowOf(Looper.getMainLooper()).idle()
        val web = webViewIn(playerView)!!
        (shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge).run {
            sendYouTubeIFrameAPIReady()
            sendReady()
        }
        // The player then loads the video through a javascript: URL, and the wait ends when that
        // URL names the expected video id.
        waitUntil { shadowOf(web).lastLoadedUrl?.startsWith("javascript:loadVideo('standin0001'") == true }

        // Full screen asks for landscape. The first back press leaves full screen and asks for
        // portrait without finishing; only the second press finishes.
        playerView.enterFullScreen()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.requestedOrientation)
        player.onBackPressed()
        assertFalse(playerView.isFullScreen())
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.requestedOrientation)
        assertFalse(player.isFinishing)
        player.onBackPressed()
        assertTrue(player.isFinishing)
    }

    @Test
    fun modelsAreListedAndATapOpensTheModelsEmbedPage() {
        val fish = shippedFish()
        val model = fish.listModel3D[0]
        val list = start(Model3DListActivity::class.java, Model3DListActivity.EXTRA_FISH, fish)
        val rows = list.binding!!.rvResults
        // The shipped fish has one model, so one row is awaited.
        waitUntil { rows.childCount == 1 }
        val row = Item3dModelBinding.bind(rows.getChildAt(0))
        assertEquals(model.name, row.tvTitle.text.toString())
        waitUntil { row.ivThumb.drawable is BitmapDrawable }

        row.root.performClick()
        val page = shadowOf(list).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        // A model tap opens WebViewActivity on the model's embed URL, not on the wiki link.
        assertEquals(model.embedUrl, page.getStringExtra(WebViewActivity.URL_KEY))
    }

    @Test
    fun emptyListsSayTheyAreEmpty() {
        val fish = shippedFish().copy(listModel3D = emptyList(), listVideo = emptyList())
        // Both list screens are started with the emptied fish and checked the same way.
        listOf(
            start(VideoListActivity::class.java, VideoListActivity.EXTRA_FISH, fish).binding!!.run { tvEmpty to rvResults },
            start(Model3DListActivity::class.java, Model3DListActivity.EXTRA_FISH, fish).binding!!.run { tvEmpty to rvResults }
        ).forEach { (empty, rows) ->
            waitUntil { empty.visibility == View.VISIBLE }
            // With no items, no row is laid out.
            assertEquals(0, rows.childCount)
        }
    }

    @Test
    fun webViewShowsProgressUntilThePageHasLoadedAndLoadsNothingWithoutAUrl() {
        val url = shippedFish().wikiLink
        val page = Robolectric.buildActivity(
            WebViewActivity::class.java,
            Intent(app, WebViewActivity::class.java).putExtra(WebViewActivity.URL_KEY, url)
        ).setup().get().binding!!
        // The URL is loaded as soon as the screen is set up.
        assertEquals(url, shadowOf(page.webView).lastLoadedUrl)
        // While the page loads, the progress bar shows and the WebView stays hidden.
        assertEquals(View.VISIBLE, page.progressBar.visibility)
        assertEquals(View.GONE, page.webView.visibility)

        // Calling the WebViewClient's onPageFinished by hand plays the end of the load, and the
        // two views swap.
        shadowOf(page.webView).webViewClient.onPageFinished(page.webView, url)
        assertEquals(View.GONE, page.progressBar.visibility)
        assertEquals(View.VISIBLE, page.webView.visibility)

        // Without URL_KEY the screen still starts, but nothing is loaded.
        val none = Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java))
            .setup().get().binding!!
        assertNull(shadowOf(none.webView).lastLoadedUrl)
    }
}
