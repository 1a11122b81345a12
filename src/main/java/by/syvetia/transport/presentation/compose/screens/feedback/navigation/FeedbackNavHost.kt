/*
 * Routes the feedback flow between two screens, the form and its preview. The caller's
 * NavHostController is shared with both screens, so each can navigate by path itself.
 */
package by.syvetia.transport.presentation.compose.screens.feedback.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import by.syvetia.transport.presentation.compose.screens.feedback.Feedback
import by.syvetia.transport.presentation.compose.screens.feedback.Preview

@Composable
fun FeedbackNavHost(navController: NavHostController) {
    // The form is the start route. The preview appears only when something navigates to its path.
    NavHost(navController = navController, startDestination = FeedbackDestinations.FEEDBACK.path) {
        composable(FeedbackDestinations.FEEDBACK.path) {
            Feedback(navController)
        }
        composable(FeedbackDestinations.PREVIEW.path) {
            Preview(navController)
        }
    }
}
