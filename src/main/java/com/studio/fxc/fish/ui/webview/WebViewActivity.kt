/*
 * Shows a web page whose URL comes from the launching intent, with JavaScript enabled. The web
 * view stays hidden behind a progress bar until the client's after-load callback swaps the two.
 * The banner is hidden whether or not a URL was given.
 */
package com.studio.fxc.fish.ui.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import com.studio.fxc.fish.BaseActivity
import com.studio.fxc.fish.databinding.ActivityWebviewBinding
import com.studio.fxc.fish.extensions.gone
import com.studio.fxc.fish.extensions.visibility
import com.studio.fxc.fish.utils.WebViewController

class WebViewActivity : BaseActivity<WebViewModel, ActivityWebviewBinding>() {
    companion object {
        const val URL_KEY = "com.jalvazo.a160_birdidentifier.ui.webview.URL_KEY"
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        binding?.run {
            // Without a URL string under URL_KEY nothing loads and the back button gets no
            // listener.
            intent?.getStringExtra(URL_KEY)?.let { url ->
                btnBack.setOnClickListener { onBackPressed() }
                webView.gone()
                progressBar.visibility()
                webView.settings.javaScriptEnabled = true
                // The afterLoad lambda reverses the visibility set above once the page has loaded.
                webView.webViewClient = WebViewController(
                    afterLoad = {
                        progressBar.gone()
                        webView.visibility()
                    }
                )
                webView.loadUrl(url)
            }
            bannerView.gone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun setView() {
        // setView runs the same setup as onCreate.
        initView()
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<WebViewModel> {
        return WebViewModel::class.java
    }
}
