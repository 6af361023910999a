/*
 * Checks how the configs object served at start decides which dialog MainActivity shows.
 * mainWithConfig rewrites that object in the shipped data, starts MainActivity, waits for the view
 * model's fetch, and returns only the dialogs shown since. This is needed because ShadowDialog's
 * list keeps the earlier dialogs of the same test. The cases run in order in one test, each start
 * reading the answer written just before it.
 */
package com.studio.fxc.fish

import android.app.Dialog
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.studio.fxc.fish.ui.main.MainActivity
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class AppConfigTest : AppTest() {

    /** Starts the main screen against this config and returns it with the dialogs it showed. */
    private fun mainWithConfig(config: String): Pair<MainActivity, List<Dialog>> {
        // The pattern runs from "configs": { to the first closing brace, so it can only replace a
        // configs object that holds no nested braces.
        answer(shippedData().replace(Regex("\"configs\": \\{[^}]*\\}"), "\"configs\": $config"))
        val shownBefore = ShadowDialog.getShownDialogs().size
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The fetch runs in the view model's scope; it is done when nothing runs there any more.
        waitUntil { main.viewModel!!.viewModelScope.coroutineContext.job.children.none() }
        // Drops the dialogs counted before this start, leaving only those this MainActivity
        // showed.
        return main to ShadowDialog.getShownDialogs().drop(shownBefore)
    }

    /**
     * Reads the title view of an appcompat AlertDialog, which is where these dialogs put their
     * title.
     */
    private fun Dialog.title() = findViewById<TextView>(androidx.appcompat.R.id.alertTitle).text.toString()

    @Test
    fun configDecidesBetweenSuspendUpdateAndNoDialog() {
        val newApp = "https://play.google.com/store/apps/details?id=com.example.newfish"
        val (suspended, suspendDialogs) = mainWithConfig(
            """{"version": "5.3", "requireUpdate": true, "isSuspend": true, "newApp": "$newApp"}"""
        )
        // Suspension wins over a required update: with both set there is one dialog, the suspend
        // one. Its positive button opens newApp with ACTION_VIEW.
        val suspend = suspendDialogs.single() as AlertDialog
        assertEquals(suspended.getString(R.string.app_suspend_title), suspend.title())
        suspend.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(10)
        val store = shadowOf(suspended).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(newApp, store.dataString)

        val (main, required) = mainWithConfig("""{"version": "5.3", "requireUpdate": true}""")
        assertEquals(main.getString(R.string.new_version_title), required.single().title())
        // A required update gives a dialog that cannot be cancelled, and an optional one gives one
        // that can.
        assertFalse(shadowOf(required.single()).isCancelable)

        val (_, optional) = mainWithConfig("""{"version": "5.3", "requireUpdate": false}""")
        assertEquals(main.getString(R.string.new_version_title), optional.single().title())
        assertTrue(shadowOf(optional.single()).isCancelable)

        // Version 5.2 draws no dialog at all. A three-part version like 5.3.1 must neither show a
        // dialog nor let any exception reach the uncaught exception handler.
        assertTrue(mainWithConfig("""{"version": "5.2", "requireUpdate": true}""").second.isEmpty())
        assertEquals(emptyList<Throwable>(), crashesIn {
            assertTrue(mainWithConfig("""{"version": "5.3.1", "requireUpdate": true}""").second.isEmpty())
        })
    }
}
