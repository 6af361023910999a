/*
 * Tests MainActivity's bottom bar and the double back press that leaves the app. A click on a
 * bottom bar item moves the view pager to that page and leaves exactly one resumed fragment, that
 * page's. The back presses check the two-second window: a second press after it only warns again,
 * while one inside it finishes the activity.
 */
package com.studio.fxc.fish

import com.studio.fxc.fish.ui.collections.CollectionsFragment
import com.studio.fxc.fish.ui.home.HomeFragment
import com.studio.fxc.fish.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

class MainScreenTest : AppTest() {

    @Test
    fun bottomBarSwitchesPagesAndBackTwiceWithinTwoSecondsLeaves() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val binding = main.binding!!
        // single throws unless exactly one fragment is resumed, so a page left resumed after a
        // switch stops the test here.
        fun resumedPage() = main.supportFragmentManager.fragments.single { it.isResumed }

        binding.bottomBar.getChildAt(1).performClick()
        settle(100)
        assertEquals(1, binding.viewPager.currentItem)
        assertTrue(resumedPage() is CollectionsFragment)
        binding.bottomBar.getChildAt(0).performClick()
        settle(100)
        assertEquals(0, binding.viewPager.currentItem)
        assertTrue(resumedPage() is HomeFragment)

        val backAgain = main.getString(R.string.please_click_back_again_to_exit)
        main.onBackPressed()
        assertEquals(backAgain, ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        settle(2100) // the second press comes too late: it only warns again
        // Clearing the toasts makes sure the next check sees a new warning, not the first one.
        ShadowToast.reset()
        main.onBackPressed()
        assertEquals(backAgain, ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // 1500 ms after the last warning is inside the two-second window, so this press leaves.
        settle(1500)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
