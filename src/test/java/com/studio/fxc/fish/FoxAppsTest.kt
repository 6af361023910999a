/*
 * Tests the fox-app list that AdsHelper loads from its API. The first test waits for the list
 * fetched at start, marks one served app as installed, and checks that checkAppInstall leaves only
 * the other app to the random pick. The second test points getFoxApps at a local socket that never
 * answers and expects a socket timeout within a 30 s coroutine limit.
 */
package com.studio.fxc.fish

import android.content.pm.PackageInfo
import java.net.ServerSocket
import java.net.SocketTimeoutException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tam.fxc.foxcode_ads.AdsHelper
import tam.fxc.foxcode_ads.network.ApiServiceFactory

class FoxAppsTest : AppTest() {

    @Test
    fun foxAppsFetchedAtStartReachAdsHelperAndInstalledOnesAreDropped() {
        val ads = AdsHelper.getInstance()
        waitUntil { ads.canShowFoxAppAds() }
        val served = setOf("com.example.shellfinder", "com.example.tidecalendar")
        assertTrue(ads.getRandomFoxApp().storeAppId in served)

        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.shellfinder" })
        ads.checkAppInstall()
        // All twenty random picks must be the app that is not installed.
        assertEquals(setOf("com.example.tidecalendar"), List(20) { ads.getRandomFoxApp().storeAppId }.toSet())
    }

    @Test
    fun aFoxAppsServerThatNeverAnswersFailsWithinSeconds() = ServerSocket(0).use { silent ->
        val failure = runCatching {
            runBlocking {
                withTimeout(30_000) {
                    // ServerSocket(0) takes a free port and never reads or writes, so the call can
                    // end only by its own socket timeout. If it did not, withTimeout would end it
                    // after 30 s with a different exception.
                    ApiServiceFactory.getApiService().getFoxApps("http://127.0.0.1:${silent.localPort}/", "x")
                }
            }
        }.exceptionOrNull()
        // The failure's text is the assertion message, so a wrong exception type is visible when
        // the assertion fails.
        assertTrue("$failure", failure is SocketTimeoutException)
    }
}
