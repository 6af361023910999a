package com.studio.fxc.fish

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.jalvazo.foxcode_framework.billing.utils.BillingUtils
import com.studio.fxc.fish.constants.BillingConstants
import com.studio.fxc.fish.data.source.local.LocalDatabase
import com.studio.fxc.fish.utils.RemoteConfigHelper
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import standin.server.StandInServer
import tam.fxc.foxcode_ads.AdsHelper

/**
 * Base of the tests that run the app as Android starts it, from the manifest. The app talks to the
 * stand-in server, started before the first Application; a test changes its answers with [answer].
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        private val shippedData: Path = Paths.get("../stubs/standin/server/data.json")
        private val dataFile: Path = Files.createTempFile("standin", ".json")
        private val server: StandInServer by lazy { StandInServer.start(dataFile, 0) }
        private var tests = 0L

        @BeforeClass
        @JvmStatic
        fun startServer() {
            Files.copy(shippedData, dataFile, java.nio.file.StandardCopyOption.REPLACE_EXISTING)
            StandInServer.pointAppAt(server)
        }

        /** The shipped data file's text, for tests that answer a variant of it. */
        fun shippedData(): String = String(Files.readAllBytes(shippedData))
    }

    /** Makes the stand-in server answer from this data file text from now on. */
    fun answer(json: String) {
        Files.write(dataFile, json.toByteArray())
    }

    @Before
    fun laterClock() {
        // The app's singletons outlive one test and keep times of the clock Robolectric resets,
        // so each test starts a day later than the one before.
        ShadowSystemClock.advanceBy(Duration.ofDays(++tests))
    }

    @After
    fun resetApp() {
        // What the next test's Application would find already made in this test.
        listOf(LocalDatabase::class.java, RemoteConfigHelper::class.java).forEach {
            it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        AdsHelper.getInstance().setShowIronSource(false)
        BillingClient.testOwnedProductIds.clear()
        BillingUtils.shared.initialize(RuntimeEnvironment.getApplication())
        System.clearProperty("firebase.remote.config")
        Files.copy(shippedData, dataFile, java.nio.file.StandardCopyOption.REPLACE_EXISTING)
    }

    /** Makes the user premium through the billing stand-in's test seam; @After makes it unpaid again. */
    fun makePremium() {
        BillingClient.testOwnedProductIds.add(BillingConstants.productList[0].idProduct)
        BillingUtils.shared.initialize(RuntimeEnvironment.getApplication())
    }

    /** What escaped to the threads' uncaught exception handler while [block] ran: a crash on a device. */
    fun crashesIn(block: () -> Unit): List<Throwable> {
        val crashes = java.util.Collections.synchronizedList(mutableListOf<Throwable>())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            block()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        return crashes
    }

    /** Runs the main looper until [condition] holds, letting background work come back. */
    fun waitUntil(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("condition not met in 5 s")
    }

    /** Lets [millis] of app time pass on the main looper. */
    fun settle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }
}
