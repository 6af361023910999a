/*
 * Models the JSON body of a fish-detection reply, with Gson mapping the snake_case keys to fields
 * and Parcelize letting it pass between Android components.
 */
package com.studio.fxc.fish.data.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DetectFishResponse constructor(
    @field:SerializedName("error_code")
    val errorCode: Int,

    @field:SerializedName("error_message")
    val errorMessage: String,

    @field:SerializedName("data")
    val data: FishResponseData
) : Parcelable
