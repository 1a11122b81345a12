/*
 * Shows one attached image full-screen under a translucent bar with back and delete buttons. The
 * internal overload binds the screen to FeedbackViewModel: it collects an index and Uri pair from
 * resultState, deletes through removeImage and leaves by popping the navigation back stack. The
 * public overload is stateless and takes these as plain values and callbacks, so the design-time
 * preview can render it without a ViewModel.
 */
package by.syvetia.transport.presentation.compose.screens.feedback

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import by.syvetia.transport.utils.extensions.getViewModelStoreOwner
import coil.compose.AsyncImage
import androidx.navigation.NavHostController
import java.io.File
import kotlinx.coroutines.launch
import app.presentation.coroutines.FeedbackViewModel

/**
 * The default ViewModel is scoped to the owner found from the current context; if none is found,
 * composition throws NullPointerException.
 */
@Composable
internal fun Preview(
    navController: NavHostController,
    viewModel: FeedbackViewModel = viewModel(
        viewModelStoreOwner= LocalContext.current.getViewModelStoreOwner() ?: throw NullPointerException(
            "ViewModelStoreOwner is null")
    )
) {
    // The first value is the image's index and the second is its Uri, which may be null. Each new
    // value recomposes the screen.
    val previewUri by viewModel.resultState.collectAsState()
    // Removal runs in viewModelScope, which lives until the ViewModel is cleared, so it still
    // completes after this screen leaves composition.
    Preview(
        previewUri = previewUri,
        deleteImage = {
            viewModel.viewModelScope.launch { viewModel.removeImage(it) }
        },
        popBackStack = { navController.popBackStack() }
    )
}

@Composable
fun Preview(
    previewUri: Pair<Int, Uri?>,
    deleteImage: (Int) -> Unit,
    popBackStack: () -> Unit = {},
) {
    // Keeps popBackStack to one call. For example, a delete tap calls leave, and if removal then
    // sets the Uri to null, the LaunchedEffect below calls leave again, but left is already true.
    var left by remember { mutableStateOf(false) }
    val leave = {
        if (!left) {
            left = true
            popBackStack()
        }
    }
    Scaffold { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(Color.Black)
        ) {
            // LaunchedEffect(Unit) starts once when the null-Uri branch enters composition, so it
            // does not repeat on later recompositions.
            Column {
                // Without an image there is nothing to preview, so leave the screen
                previewUri.second?.let {
                    // Crop fills the screen and trims whichever edges overflow when the aspect
                    // ratios differ.
                    AsyncImage(
                        model = it,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                } ?: LaunchedEffect(Unit) { leave() }
            }

            // Placed after the Column in the same Box, so it draws over the top 56 dp of the
            // image.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .height(56.dp)
                    .fillMaxWidth()
                    .background(Color.Black.copy(alpha = .56f))
            ) {
                IconButton(
                    onClick = { leave() },
                    modifier = Modifier.padding(start = 4.dp)
                ) {
                    Icon(
                        painter = LocalImageResource.current.arrowBack,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
                // Passes only the index. The caller's deletion is launched without waiting, so the
                // screen leaves right away.
                IconButton(
                    onClick = {
                        deleteImage.invoke(previewUri.first)
                        leave()
                    },
                    modifier = Modifier.padding(end = 4.dp)
                ) {
                    Icon(
                        painter = LocalImageResource.current.delete,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
            }
        }
    }
}


/**
 * Uses index 1 and the default no-op popBackStack.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewPreview() {
    Preview(
        previewUri = Pair(1, Uri.fromFile(File(""))),
        deleteImage = {},
    )
}
