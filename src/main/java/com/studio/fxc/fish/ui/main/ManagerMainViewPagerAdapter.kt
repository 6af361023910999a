/*
 * Supplies the main screen's pager with its pages, building a fresh home or collections fragment
 * on demand from a map keyed by page position.
 */
package com.studio.fxc.fish.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.studio.fxc.fish.ui.collections.CollectionsFragment
import com.studio.fxc.fish.ui.home.HomeFragment

class ManagerMainViewPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    private val fragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        HOME to { HomeFragment() },
        COLLECTIONS to { CollectionsFragment() }
    )

    override fun getItemCount(): Int {
        return fragmentsCreators.size
    }

    override fun createFragment(position: Int): Fragment {
        // Item count and valid positions both come from the map, so any position without a key
        // (only 0 and 1 exist) throws instead of returning a fragment.
        return fragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }

    companion object {
        private const val HOME = 0
        private const val COLLECTIONS = 1
    }
}
