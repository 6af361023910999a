/*
 * Wraps one image URL, read by Gson from the JSON key url, as a Parcelable.
 */
package com.studio.fxc.fish.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Fish3DImage(
    @SerializedName("url")
    val url: String = ""
) : Parcelable
