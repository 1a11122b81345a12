/*
 * Keeps every navigation inside the WebView and reports only failures of the main-frame load to
 * the caller's callback.
 */
package by.syvetia.transport.presentation.compose.utils

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view client of WebViewScreen: pages open inside the web view, and a failed load of the
 * page itself (not of one of its images or scripts) calls [onError], which swaps in the error screen.
 */
class ComposeWebViewClient(private val onError: () -> Unit) : WebViewClient() {

    /**
     * Returning false for every request makes the WebView load each link itself instead of handing
     * it to another app.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = false

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame) {
            onError()
        }
    }
}
