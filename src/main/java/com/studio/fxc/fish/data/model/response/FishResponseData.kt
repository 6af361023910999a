/*
 * Holds the "results" array of a detection reply as Fish objects, defaulting to an empty list when
 * the constructor is called without it.
 */
package com.studio.fxc.fish.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.studio.fxc.fish.data.model.Fish
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FishResponseData constructor(
    @field:SerializedName("results")
    val fish: List<Fish> = emptyList()
) : Parcelable
