/*
 * Shows a header row with a back button and title above a web page loaded from a given URL. When
 * the device is offline or the page reports a load error, it shows a connection-error screen
 * instead. WebViewScreen holds the connectivity and error state. WebViewPart builds the WebView,
 * and its client's onError callback writes into that state. Pressing refresh re-checks
 * connectivity and clears the error flag, which brings the web view back when the network is up.
 */
package by.syvetia.transport.presentation.compose.screens.privacyPolicy

import android.os.Build
import android.webkit.WebView
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.di2.DrawableResources
import app.di2.FontResources
import by.syvetia.transport.App
import by.syvetia.transport.presentation.compose.components.BottomGradient
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.compose.utils.ComposeWebViewClient
import by.syvetia.transport.presentation.compose.utils.ConnectionErrorScreen
import kotlinx.coroutines.launch

@Composable
fun WebViewScreen(
    targetUrl: String,
    header: String,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    val fontFamily = FontFamily(Font(FontResources.sf_pro_display_semibold))
    // Read once, at first composition, and kept across recompositions by remember; nothing
    // observes the network afterwards, so the value changes only when refresh is pressed.
    var isConnected by remember { mutableStateOf(App.instance.networkReceiver.isOnline(context)) }
    var hasError by remember { mutableStateOf(false) }
    // Tied to this composable, so a refresh coroutine launched here is cancelled if the screen
    // leaves composition.
    val refreshScope = rememberCoroutineScope()
    var refreshing by remember { mutableStateOf(false) }

    Column {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        ) {
            // Because clickable comes before padding, the 16dp padding counts as part of the touch
            // area; contentDescription is null, so the icon has no accessibility label.
            Image(
                painter = painterResource(id = DrawableResources.ic_back),
                contentDescription = null,
                modifier = Modifier
                    .clickable { onBack() }
                    .padding(16.dp),
            )
            Text(
                text = header,
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                style = TransportTheme.typography.semiBoldH3,
                fontFamily = fontFamily,
                fontWeight = FontWeight.SemiBold,
                fontSize = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // Only the content below the header gets TransportTheme here; the header row reads
        // TransportTheme.typography from whatever theme encloses this screen.
        TransportTheme {
            // The key is connected && !hasError, so a load error reported by the client swaps the
            // web view out for the error screen even while the network is up. hasError is cleared
            // on refresh, so after an error the web view returns once the network is up.
            AnimatedContent(isConnected && !hasError, label = "") { connected ->
                when {
                    // Calling onError sets hasError, which flips the key and removes this WebView
                    // from composition; when the key turns true again, factory builds a fresh
                    // WebView.
                    connected -> WebViewPart(
                        targetUrl,
                        onError = { hasError = true },
                    )

                    // Offline without an error gives isServerError false; a reported load error
                    // gives true, whatever the connectivity.
                    !connected -> ConnectionErrorScreen(
                        header = header,
                        isServerError = hasError,
                        onBack = onBack,
                        onClickRefresh = {
                            refreshScope.launch {
                                // The assignments run in order with no suspension between them, so
                                // the whole state change is applied together. If the device is
                                // still offline, the error screen stays and now reports a
                                // connection problem rather than a server error.
                                refreshing = true
                                isConnected = App.instance.networkReceiver.isOnline(context)
                                hasError = false
                                refreshing = false
                            }
                        },
                    )
                }
            }
        }
    }
}

@Composable
fun WebViewPart(targetUrl: String, onError: () -> Unit) {
    // factory runs once per WebView instance, and update runs after it and again whenever
    // WebViewPart recomposes, calling loadUrl with the current targetUrl.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = TransportTheme.colors.background,
    ) { innerPadding ->
        AndroidView(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxWidth()
                .fillMaxHeight(),
            factory = { context ->
                WebView(context).apply {
                    // The client gets onError before loadUrl, so a failure in the first load can
                    // already reach it.
                    webViewClient = ComposeWebViewClient(onError)
                    loadUrl(targetUrl)
                    settings.javaScriptEnabled = true
                    settings.useWideViewPort = false
                    settings.domStorageEnabled = true
                    // These two helpers are called only on API 29 and above; on older devices only
                    // the three settings above apply.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        configureWebView(this)
                        configureWebSettings(settings)
                    }
                }
            },
            update = { view -> view.loadUrl(targetUrl) },
        )

        // Emitted after the AndroidView in the same content slot, so it is drawn after the web
        // view.
        BottomGradient()
    }
}

/**
 * The preview wraps the whole screen, header included, in TransportTheme.
 */
@Preview("PrivacyPolicyScreen", showBackground = true)
@Composable
fun PrivacyPolicyScreenPreview() = TransportTheme {
    WebViewScreen(
        header = "ПОЛИТИКА КОНФИДЕНЦИАЛЬНОСТИ",
        targetUrl = "https://www.privacy.example",
        onBack = {},
    )
}
