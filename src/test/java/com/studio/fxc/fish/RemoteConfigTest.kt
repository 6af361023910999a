/*
 * Tests that remote config values change the ads on the details screen. Each test writes a JSON
 * file of config keys, points the firebase.remote.config system property at it, calls fetch and
 * idles the main looper, then starts a new details screen. The first test checks that the banner
 * moves from an AdMob AdView to an IronSource banner and that the cvAmazonAds card opens the link
 * from the file. The second test checks that the file can hide the card.
 */
package com.studio.fxc.fish

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.google.android.gms.ads.AdView
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.studio.fxc.fish.ui.launcher.LauncherActivity
import com.studio.fxc.fish.utils.RemoteConfigHelper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class RemoteConfigTest : AppTest() {

    @Test
    fun aConfigFileThatTurnsIronSourceOnMovesTheBannerFromAdMobToIronSource() {
        // The launcher runs first, and after it the default config still has IronSource off.
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        val config = RemoteConfigHelper.instance()
        assertFalse(config.isUseIronSourceAds())
        val before = startDetails(shippedFish()).get().binding!!.bannerView
        // The AdMob banner is awaited before its type is checked.
        waitUntil { before.childCount == 1 }
        assertTrue(before.getChildAt(0) is AdView)

        val file = File.createTempFile("remote-config", ".json").apply {
            writeText("""{"fish_use_ironsource_ads": true, "fish_can_show_amazon_ads": true, "fish_amazon_ads_link": "https://example.com/fish-deal"}""")
            // The file is removed when the JVM exits.
            deleteOnExit()
        }
        // The property is set before fetch, so the fetch sees the new file.
        System.setProperty("firebase.remote.config", file.path)
        config.fetch()
        // Idling the looper lets the fetch finish before the flag is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(config.isUseIronSourceAds())

        val details = startDetails(shippedFish()).get()
        val after = details.binding!!.bannerView
        // With IronSource on, the banner is in place right after setup, with no wait.
        assertEquals(1, after.childCount)
        assertTrue(after.getChildAt(0) is IronSourceBannerLayout)
        details.binding!!.cvAmazonAds.performClick()
        val link = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        // The card's link is the one the file gave.
        assertEquals(Uri.parse("https://example.com/fish-deal"), link.data)
    }

    @Test
    fun aConfigFileCanHideTheAmazonCard() {
        val file = File.createTempFile("remote-config", ".json").apply {
            writeText("""{"fish_can_show_amazon_ads": false}""")
            deleteOnExit()
        }
        System.setProperty("firebase.remote.config", file.path)
        RemoteConfigHelper.instance().fetch()
        shadowOf(Looper.getMainLooper()).idle()
        // canShowAmazonAds follows the file's false, and a new details screen then hides the card.
        assertFalse(RemoteConfigHelper.instance().canShowAmazonAds())
        assertEquals(View.GONE, startDetails(shippedFish()).get().binding!!.cvAmazonAds.visibility)
    }
}
