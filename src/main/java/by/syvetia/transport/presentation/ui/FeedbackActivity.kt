/*
 * Hosts the feedback flow in Compose: the app theme is applied first, then one navigation host
 * owns the form and preview screens.
 */
package by.syvetia.transport.presentation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.compose.rememberNavController
import by.syvetia.transport.App
import by.syvetia.transport.presentation.compose.screens.feedback.navigation.FeedbackNavHost
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * Writing to the transport operators (the drawer's MainActivityAction 2): the feedback form and the
 * preview of an attached image, which share this activity's FeedbackViewModel.
 */
class FeedbackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, because an activity's theme has to be settled before any
        // content is inflated.
        App.getInstance().themeManager.setTheme()
        super.onCreate(savedInstanceState)
        setContent {
            TransportTheme {
                // rememberNavController keeps the same controller across recompositions, so the
                // back stack is not lost when the screen recomposes.
                FeedbackNavHost(rememberNavController())
            }
        }
    }
}
