/*
 * Holds app configuration read by Gson, with each property taken from the JSON key of the same
 * name.
 */
package com.studio.fxc.fish.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys keep these values.
 */
data class AppConfig(
    @SerializedName("version")
    val version: String = "0.0",
    @SerializedName("storeAppId")
    val storeAppId: String = "",
    @SerializedName("requireUpdate")
    val requireUpdate: Boolean = false,
    @SerializedName("isSuspend")
    val isSuspend: Boolean = false,
    @SerializedName("newApp")
    val newApp: String = ""
)
