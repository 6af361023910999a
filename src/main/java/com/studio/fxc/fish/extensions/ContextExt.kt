/*
 * Android conveniences: toasts from a string resource or from text, and status and navigation bar
 * heights looked up by dimen name in the platform's own android package.
 */
package com.studio.fxc.fish.extensions

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

fun Activity.toastError(@StringRes resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

/**
 * A null context shows nothing.
 */
fun Context?.toastError(text: String, duration: Int = Toast.LENGTH_SHORT) {
    this ?: return
    Toast.makeText(this, text, duration).show()
}

fun Context?.toastNormal(text: String) {
    this ?: return
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * Heights in pixels from the system dimens; 0 when the system does not define them.
 */
val Activity.navigationBarHeight: Int
    get() = systemDimenPixelSize("navigation_bar_height")

val Activity.statusBarHeight: Int
    get() = systemDimenPixelSize("status_bar_height")

private fun Activity.systemDimenPixelSize(name: String): Int {
    // getIdentifier returns 0 for an unknown name, and a zero id must not reach
    // getDimensionPixelSize, which would throw for it.
    val id = resources.getIdentifier(name, "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}
