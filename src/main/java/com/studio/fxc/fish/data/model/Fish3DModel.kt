package com.studio.fxc.fish.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * 3D Model data class.
 */
@Parcelize
data class Fish3DModel(
    @SerializedName("uid")
    val id: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("embedUrl")
    val embedUrl: String = "",

    @SerializedName("thumbnails")
    val thumbnails: Fish3DThumbnail? = null
) : Parcelable
