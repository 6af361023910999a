package com.studio.fxc.fish.utils

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Calls afterLoad each time a page has finished loading.
 */
class WebViewController(private val afterLoad: () -> Unit) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        afterLoad()
    }
}
