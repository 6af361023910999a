/*
 * The two intents a screen can send: first load, or refresh.
 */
package com.studio.fxc.fish.utils.viewData

sealed class ViewIntent {
    object Initial : ViewIntent()
    object Refresh : ViewIntent()
}
