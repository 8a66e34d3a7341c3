/*
 * WebView set up at construction to run JavaScript, keep DOM storage and open page links inside
 * itself.
 */
package com.cydevex.framework.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 加载 H5 页面的 WebView：开启 JavaScript 与本地存储，页面内的链接在本控件中打开
 */
class BaseWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    init {
        @SuppressLint("SetJavaScriptEnabled")
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // A plain WebViewClient keeps navigation in this view instead of handing links to another
        // app.
        webViewClient = WebViewClient()
    }
}
