package seo.newtradeexpress.view

import android.webkit.WebView
import android.webkit.WebViewClient

class UrlOverrideWebViewClient : WebViewClient() {
    /**
     * Each link is loaded into this same WebView rather than handed to another app. Returning true
     * skips the default handling, since loadUrl has already been called here.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url)

        // 返回值为 true，webview 默认事件(不处理)
        // 返回值为 false 表示由 webview 处理(默认事件)
        // 表示消耗这个事件

        return true
    }
}
