/*
 * Checks that favouriting a fish on the details screen saves it to the collection, and that the
 * collections tab lists what was saved. Details screens are started directly with a Fish extra,
 * and one screen affects the next only through the saved collection. The checks poll with
 * waitUntil, which runs the looper and sleeps real time between tries, because the saved state
 * shows up only after the screen's work comes back.
 */
package com.studio.fxc.fish

import android.content.Intent
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import com.studio.fxc.fish.data.model.Fish
import com.studio.fxc.fish.ui.collections.CollectionsFragment
import com.studio.fxc.fish.ui.collections.adapter.FishCollectionAdapter
import com.studio.fxc.fish.ui.collections.collectionDetails.CollectionDetailsActivity
import com.studio.fxc.fish.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class CollectionTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val clownfish = Fish(name = "Clownfish", fullDesc = "A small orange reef fish.", confidence = 0.81)

    /** Opens the details screen as the results and collections screens do, with the Fish extra. */
    private fun details(fish: Fish) = Robolectric.buildActivity(
        CollectionDetailsActivity::class.java,
        Intent(app, CollectionDetailsActivity::class.java)
            .putExtra("a163_mush_identifier.ui.collections.collectionDetails.EXTRA_FISH", fish)
    ).setup().get()

    private fun CollectionDetailsActivity.label() = binding!!.tvRemoveCollection.text.toString()
    /**
     * The drawable's source resource tells the filled ic_like icon from ic_unlike.
     */
    private fun CollectionDetailsActivity.icon() = shadowOf(binding!!.btnFavorite.drawable).createdFromResId

    @Test
    fun detailsAddsTheFishToTheCollectionAndRemovesItAgain() {
        val first = details(clownfish)
        // Waits for the fish to be bound before reading the label, which is "add" for a fish not
        // yet saved.
        waitUntil { first.binding!!.tvBirdName.text == "Clownfish" }
        assertEquals(app.getString(R.string.add_to_collection), first.label())
        first.binding!!.btnFavorite.performClick()
        waitUntil { first.label() == app.getString(R.string.remove_from_collection) }
        assertEquals(R.drawable.ic_like, first.icon())

        val again = details(clownfish) // the extra is not a favourite; the saved collection says it is
        waitUntil { again.label() == app.getString(R.string.remove_from_collection) }
        assertEquals(R.drawable.ic_like, again.icon())

        // The remove button undoes the save, so both the label and the icon go back to the unsaved
        // state.
        again.binding!!.btnRemoveCollection.performClick()
        waitUntil { again.label() == app.getString(R.string.add_to_collection) }
        assertEquals(R.drawable.ic_unlike, again.icon())
    }

    @Test
    fun collectionsPageListsWhatIsSavedAndSaysWhenNothingIs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Child 1 of the bottom bar opens the collections page, and exactly one
        // CollectionsFragment must exist afterwards.
        main.binding!!.bottomBar.getChildAt(1).performClick()
        settle(100)
        val page = main.supportFragmentManager.fragments.filterIsInstance<CollectionsFragment>().single().binding!!
        val empty = page.tvEmpty
        // The adapter's list mixes Fish and ad entries, so listed keeps only the Fish names.
        fun rows() = (page.rvCollections.adapter as FishCollectionAdapter).currentList
        fun listed() = rows().filterIsInstance<Fish>().map { it.name }
        waitUntil { empty.visibility == View.VISIBLE }
        assertEquals(emptyList<String>(), listed())

        val saved = listOf("Atlantic Salmon", "Clownfish", "Yellowfin Tuna")
        // Each fish is saved through its own details screen. The list is compared sorted, so its
        // display order is not part of the check.
        saved.forEach { details(Fish(name = it)).binding!!.btnFavorite.performClick() }
        waitUntil { listed().sorted() == saved }
        assertEquals(View.GONE, empty.visibility)
        // A free user's list has a native ad after every three fish.
        assertTrue(rows()[3] is NativeAd)
    }
}
