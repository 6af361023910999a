package com.studio.fxc.fish.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Video data class.
 *
 * Field mapping:
 *  - `ti_title` / `ti_yt_id`   – video title and YouTube video id
 *  - `ti_thumb`                 – thumbnail
 *  - `ti_owner`                 – owner
 *  - `kind`                     – kind
 */
@Parcelize
data class FishVideo(
    @SerializedName("ti_title")
    val title: String = "",

    @SerializedName("ti_yt_id")
    val ytId: String = "",

    @SerializedName("ti_thumb")
    val thumb: String = "",

    @SerializedName("ti_owner")
    val owner: String = "",

    @SerializedName("kind")
    val kind: String = ""
) : Parcelable
