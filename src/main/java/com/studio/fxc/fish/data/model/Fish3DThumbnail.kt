package com.studio.fxc.fish.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Thumbnail wrapper containing the list of available images.
 */
@Parcelize
data class Fish3DThumbnail(
    @SerializedName("images")
    val images: List<Fish3DImage> = emptyList()
) : Parcelable
