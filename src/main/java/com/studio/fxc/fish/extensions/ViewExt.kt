/*
 * Shortcuts that hide a view, freeing its layout space, or show it.
 */
package com.studio.fxc.fish.extensions

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visibility() {
    visibility = View.VISIBLE
}
