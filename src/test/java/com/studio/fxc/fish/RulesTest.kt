/*
 * Checks rules of the data model and the ad merge without any screen. The converters must read
 * back what they write, nulls included. Fish equality must ignore the model and video lists yet
 * count isFavorite. mergeWithNativeAds must put ads at every fourth place, cycling through the
 * given ads, unless it has none or the user is premium.
 */
package com.studio.fxc.fish

import com.google.android.gms.ads.nativead.NativeAd
import com.studio.fxc.fish.data.model.Fish
import com.studio.fxc.fish.data.model.Fish3DImage
import com.studio.fxc.fish.data.model.Fish3DModel
import com.studio.fxc.fish.data.model.Fish3DThumbnail
import com.studio.fxc.fish.data.model.FishVideo
import com.studio.fxc.fish.data.model.converters.Converters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import tam.fxc.foxcode_ads.extensions.mergeWithNativeAds

class RulesTest : AppTest() {
    /**
     * Shared sample values: a thumbnail with two images, a model holding it, and one video.
     */
    private val thumbnail = Fish3DThumbnail(listOf(Fish3DImage("t1"), Fish3DImage("t2")))
    private val model = Fish3DModel("m1", "Salmon model", "embed", thumbnail)
    private val video = FishVideo("Salmon at sea", "yt1", "thumb", "Ocean Notes", "video")


    @Test
    fun convertersReadBackWhatTheyWriteAndNull() {
        val c = Converters()
        // Each line writes a value and reads it back, and the result must equal the input.
        assertEquals(thumbnail.images, c.toFish3DImage(c.fromFish3DImage(thumbnail.images)))
        assertEquals(listOf(model), c.toFish3DModelList(c.fromFish3DModelList(listOf(model))))
        assertEquals(listOf(thumbnail), c.toFish3DThumbnailList(c.fromFish3DThumbnailList(listOf(thumbnail))))
        assertEquals(listOf(video), c.toFishVideoList(c.fromFishVideoList(listOf(video))))
        // A null inside the string list survives the round trip.
        assertEquals(listOf("a", null, "c"), c.restoreList(c.saveList(listOf("a", null, "c"))))

        // A null list is written to something that reads back as null, and the readers also accept
        // null itself.
        assertNull(c.toFish3DImage(c.fromFish3DImage(null)))
        assertNull(c.toFish3DModelList(c.fromFish3DModelList(null)))
        assertNull(c.toFish3DThumbnailList(c.fromFish3DThumbnailList(null)))
        assertNull(c.toFishVideoList(c.fromFishVideoList(null)))
        assertNull(c.restoreList(c.saveList(null)))
        assertNull(c.toFishVideoList(null))
        assertNull(c.restoreList(null))
    }

    @Test
    fun fishEqualityLeavesOutModelsAndVideosButNotTheFavourite() {
        val fish = Fish("Atlantic Salmon", "desc", listOf("i1"), 0.92, "wiki", listOf(model), listOf(video))
        val bare = fish.copy(listModel3D = emptyList(), listVideo = emptyList())
        // Dropping models and videos changes neither equals nor hashCode, so those lists must be
        // compared on their own where they matter.
        assertEquals(fish, bare)
        assertEquals(fish.hashCode(), bare.hashCode())
        // isFavorite does count in equals.
        assertNotEquals(fish, fish.copy(isFavorite = true))
    }

    @Test
    fun nativeAdsGoAtEveryFourthPlaceCyclingUnlessThereAreNoneOrTheyCannotBeShown() {
        val ads = listOf(NativeAd(), NativeAd())
        val fish = (1..9).map { Fish(name = "Fish $it") }
        val merged = fish.mergeWithNativeAds(ads)
        // With nine fish and two ads, the ads land where (index + 1) % 4 == 0. They come after
        // fish 3, 6 and 9, at indices 3, 7 and 11, making 12 items.
        assertEquals(listOf(3, 7, 11), merged.indices.filter { merged[it] is NativeAd })
        // The third ad is ads[0] again, because the ads cycle.
        assertEquals(listOf(ads[0], ads[1], ads[0]), merged.filterIsInstance<NativeAd>())
        assertEquals(fish, merged.filterIsInstance<Fish>())

        // assertSame checks that with no ads, or once the user is premium, the very same list
        // object comes back.
        assertSame(fish, fish.mergeWithNativeAds(emptyList()))
        makePremium()
        assertSame(fish, fish.mergeWithNativeAds(ads))
    }
}
