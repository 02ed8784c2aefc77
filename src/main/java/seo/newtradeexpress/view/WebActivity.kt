/*
 * Shows a web page in an embedded WebView, taking the page URL and the initial toolbar title from
 * the launching intent. The chrome client drives the progress bar and swaps the toolbar title for
 * the page's own title once it arrives. UrlOverrideWebViewClient loads followed links back into
 * the same view.
 */
package seo.newtradeexpress.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.ui.binding.WebViewBinding
import seo.newtradeexpress.base.BaseActivity
import seo.newtradeexpress.component.ToolbarHost

class WebActivity : BaseActivity(), ToolbarHost {
    private lateinit var binding: WebViewBinding

    companion object Launcher {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"

        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            // NEW_TASK lets start be called from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.stateInclude.toolbar
        val toolbarTitle = binding.stateInclude.toolbarTitle
        setToolbar(toolbar, toolbarTitle, this, intent.getStringExtra(EXTRA_TITLE) ?: "")
        val srcUrl = intent.getStringExtra(EXTRA_URL)

        // Matches the 0 to 100 range that onProgressChanged reports, so progress values map
        // straight onto the bar.
        binding.progressBar.max = 100
        val webView = binding.webView
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.setSupportZoom(true)        // 放大、缩小 控制
        webSettings.builtInZoomControls = true  // 控制是否可以缩放页面
        webSettings.displayZoomControls = false // 关闭无用的按钮

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                // The bar is hidden at 100 and is not made visible again here, so later
                // navigations in this view show no progress.
                if (newProgress >= 100) {
                    binding.progressBar.visibility = View.GONE
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                setToolbarTitle(binding.stateInclude.toolbarTitle, title!!)
            }
        }
        webView.webViewClient = UrlOverrideWebViewClient()

        // A missing URL extra becomes an empty string rather than null.
        binding.webView.loadUrl(srcUrl ?: "")
    }
}
