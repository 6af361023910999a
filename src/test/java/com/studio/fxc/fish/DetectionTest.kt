/*
 * Tests the scan flow, from Home's Scan button to the results screen, with the camera's answer
 * faked through Robolectric. scanOnHome makes the user premium, opens MainActivity and taps Scan.
 * It then checks that CameraActivity was started for a result and feeds back the Uri of a small
 * JPEG written to the cache. The tests follow what the upload's answer leads to: the started
 * DetectResultsActivity, the loading dialog and the toasts. Other tests check that the upload body
 * closes its stream, how an answer of only "Unknown" is shown, and how a server error is handled.
 */
package com.studio.fxc.fish

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import com.studio.fxc.fish.data.model.Fish
import com.studio.fxc.fish.data.model.response.FishResponseData
import com.studio.fxc.fish.ui.camera.CameraActivity
import com.studio.fxc.fish.ui.collections.adapter.FishCollectionAdapter
import com.studio.fxc.fish.ui.home.HomeFragment
import com.studio.fxc.fish.ui.home.detectResults.DetectResultsActivity
import com.studio.fxc.fish.ui.main.MainActivity
import com.studio.fxc.fish.utils.InputStreamRequestBody
import java.io.ByteArrayInputStream
import java.io.File
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class DetectionTest : AppTest() {
    /**
     * As a getter, it asks RuntimeEnvironment for the current test's application on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()


    /**
     * A premium user taps Scan on Home; the camera answers with the Uri of the cropped JPEG. With
     * [homeMadeAgain], Home's view is destroyed and made again first, as when it comes back.
     */
    private fun scanOnHome(homeMadeAgain: Boolean = false): MainActivity {
        makePremium()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Detaching and then attaching at once destroys Home's view and builds it again while the
        // fragment itself stays. Anything Home wires up per view is therefore wired a second time.
        if (homeMadeAgain) {
            main.supportFragmentManager.beginTransaction().detach(home).commitNow()
            main.supportFragmentManager.beginTransaction().attach(home).commitNow()
        }
        home.binding!!.btnScan.performClick()
        // Lets the click's work run before the started activity is read.
        settle(100)
        // The popped request holds the intent that the result below must be matched against.
        val camera = shadowOf(main).nextStartedActivityForResult
        assertEquals(CameraActivity::class.java.name, camera.intent.component!!.className)
        val jpeg = File(app.cacheDir, "cropped.jpg")
        jpeg.outputStream().use {
            // A 16 by 16 bitmap compressed at quality 90 gives a real JPEG file for the upload to
            // read.
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val data = Intent().putExtra(CameraActivity.URI_KEY, Uri.fromFile(jpeg))
        // receiveResult delivers RESULT_OK with the Uri to the code that asked for the camera, and
        // that is what starts the upload.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, data)
        return main
    }

    /**
     * currentList can hold native ads as well as fish, so only the Fish entries are named.
     */
    private fun listedFish(screen: DetectResultsActivity) =
        (screen.binding!!.rvResults.adapter as FishCollectionAdapter).currentList
            .filterIsInstance<Fish>().map { it.name }

    /** The loading dialog is the one whose spinner reads "Loading". */
    private fun Dialog.isLoading() = ArrayList<View>().also {
        // Finds views whose content description is the loading string; a ProgressBar among them
        // marks the loading dialog.
        window!!.decorView.findViewsWithText(it, app.getString(R.string.loading), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
    }.any { it is ProgressBar }

    @Test
    fun scanPostsTheCroppedImageAndOpensTheResultsOfTheAnswer() {
        val main = scanOnHome()
        waitUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == DetectResultsActivity::class.java.name }
        val started = shadowOf(main).nextStartedActivity
        val answer = started.getParcelableExtra<FishResponseData>(DetectResultsActivity.EXTRA_FISH_RESULT)!!
        // The answer carries all four entries, including the one named Unknown.
        assertEquals(listOf("Atlantic Salmon", "Clownfish", "Yellowfin Tuna", "Unknown"), answer.fish.map { it.name })
        // Exactly one dialog was shown during the scan, and by the time the results started it had
        // been dismissed.
        val loading = ShadowDialog.getShownDialogs().single()
        assertTrue(loading.isLoading())
        assertFalse(loading.isShowing)

        val screen = Robolectric.buildActivity(DetectResultsActivity::class.java, started).setup().get()
        waitUntil { listedFish(screen).isNotEmpty() }
        // Unknown is left out when the list is built, so three names remain.
        assertEquals(listOf("Atlantic Salmon", "Clownfish", "Yellowfin Tuna"), listedFish(screen))
        assertEquals(View.GONE, screen.binding!!.tvEmpty.visibility)
    }

    @Test
    fun homeMadeAgainOpensTheResultsOnce() {
        val main = scanOnHome(homeMadeAgain = true)
        waitUntil { shadowOf(main).peekNextStartedActivity()?.component?.className == DetectResultsActivity::class.java.name }
        settle(100)
        // generateSequence pops started intents until none is left. A second DetectResultsActivity
        // start from the rebuilt view would make the count 2.
        assertEquals(1, generateSequence { shadowOf(main).nextStartedActivity }
            .count { it.component?.className == DetectResultsActivity::class.java.name })
    }

    @Test
    fun theImageStreamIsClosedAfterEachUpload() {
        val uri = Uri.parse("content://media/picked/1")
        var closed = 0
        // Each open of the Uri gets a fresh stream whose close raises the counter.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) {
            object : ByteArrayInputStream(byteArrayOf(1, 2, 3)) {
                override fun close() = super.close().also { closed++ }
            }
        }
        // Two uploads of the same Uri must close two streams, one each.
        repeat(2) { InputStreamRequestBody(app, uri).writeTo(Buffer()) }
        assertEquals(2, closed)
    }

    @Test
    fun answerWithOnlyUnknownShowsNoFishDetected() {
        val intent = Intent(app, DetectResultsActivity::class.java).putExtra(
            DetectResultsActivity.EXTRA_FISH_RESULT, FishResponseData(listOf(Fish(name = "Unknown")))
        )
        val screen = Robolectric.buildActivity(DetectResultsActivity::class.java, intent).setup().get()
        // Once Unknown is dropped nothing is left, so the empty text shows and a toast says no
        // fish was detected.
        waitUntil { screen.binding!!.tvEmpty.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.no_fish_detected), ShadowToast.getTextOfLatestToast())
        assertTrue(listedFish(screen).isEmpty())
    }

    @Test
    fun serverErrorShowsAnErrorToastAndNoResults() {
        // Puts "detectStatus": 500 as the first member of the shipped data's top object before
        // handing it to answer.
        answer(shippedData().replaceFirst("{", "{\"detectStatus\": 500,"))
        val main = scanOnHome()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.an_error_occurred) }
        // The loading dialog is dismissed on failure too.
        assertFalse(ShadowDialog.getShownDialogs().single().isShowing)
        // nextStartedActivity may be null here; the null-safe chain then yields null, which also
        // differs from the results class name.
        assertNotEquals(
            DetectResultsActivity::class.java.name,
            shadowOf(main).nextStartedActivity?.component?.className
        )
    }
}
