/*
 * Checks the app's start: the application is a BaseApplication, the launch intent opens
 * LauncherActivity, and 2000 ms after setup the launcher has started MainActivity and is
 * finishing.
 */
package com.studio.fxc.fish

import com.studio.fxc.fish.ui.launcher.LauncherActivity
import com.studio.fxc.fish.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {

    @Test
    fun launcherLeadsToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is BaseApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LauncherActivity::class.java.name, launch.component!!.className)

        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
        // settle(2000) lets the launcher's timed step run before its started intent is read.
        settle(2000)

        assertEquals(MainActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
        assertTrue(launcher.isFinishing)
    }
}
