/*
 * Pairs an optional icon drawable with a text label.
 */
package com.jalvazo.foxcode_framework.billing.model

import android.graphics.drawable.Drawable

data class IAPInfo(val icon: Drawable?, val text: String)
