/*
 * Describes a fish that Gson reads from JSON, Room stores in the fishCollection table keyed by
 * name, and Parcelize lets pass between Android components. The equality and hash overrides use
 * the same six properties, so the two stay consistent.
 */
package com.studio.fxc.fish.data.model

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "fishCollection")
data class Fish(
    @SerializedName("name")
    @PrimaryKey
    val name: String = "",
    @SerializedName("full_desc")
    val fullDesc: String = "",
    @SerializedName("images")
    val images: List<String> = listOf(),
    @SerializedName("confidence")
    val confidence: Double = 0.0,
    @SerializedName("wiki_link")
    val wikiLink: String = "",
    @SerializedName("model3D")
    val listModel3D: List<Fish3DModel> = listOf(),
    @SerializedName("video")
    val listVideo: List<FishVideo> = listOf(),
    var isFavorite: Boolean = false
) : Parcelable {
    /**
     * The match is exact and case-sensitive, so a name such as unknown does not count.
     */
    fun isUnknown() = name == "Unknown"

    // The 3D model and video lists are not part of equality or the hash.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null and objects of any other class before the cast below.
        if (javaClass != other?.javaClass) return false

        other as Fish

        if (name != other.name) return false
        if (fullDesc != other.fullDesc) return false
        if (images != other.images) return false
        if (confidence != other.confidence) return false
        if (wikiLink != other.wikiLink) return false
        // isFavorite is a var, so toggling it changes both equality and the hash.
        return isFavorite == other.isFavorite
    }

    override fun hashCode(): Int {
        // Combines the fields in the same order as equals, using the multiplier 31.
        var result = name.hashCode()
        result = 31 * result + fullDesc.hashCode()
        result = 31 * result + images.hashCode()
        result = 31 * result + confidence.hashCode()
        result = 31 * result + wikiLink.hashCode()
        result = 31 * result + isFavorite.hashCode()
        return result
    }
}
