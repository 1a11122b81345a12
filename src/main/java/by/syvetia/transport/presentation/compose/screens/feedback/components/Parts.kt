/*
 * Builds the feedback form's sections as stateless composables: a message field, operator and
 * problem pickers, and a screenshot row. Each part reads FeedbackState and reports user input only
 * through the callbacks it is given, so the caller must update the state for any change to appear.
 * DropdownPart keeps just two local expanded flags. AddFilesPart also uses the NavController to
 * open the preview route after passing the tapped image to setPreviewUri.
 */
package by.syvetia.transport.presentation.compose.screens.feedback.components

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.screens.feedback.navigation.FeedbackDestinations
import by.syvetia.transport.presentation.compose.screens.feedback.state.FeedbackState
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.extensions.activity
import by.syvetia.transport.utils.extensions.greaterThenOne
import by.syvetia.transport.utils.extensions.hideKeyboard
import by.syvetia.transport.utils.model.Operators
import problem.FeedbackProblem

@Composable
fun EnterMessagePart(
    modifier: Modifier = Modifier,
    uiState: FeedbackState,
    changeMessage: (String) -> Unit,
) {
    // The placeholder comes from the current problem's hintRes, so choosing another problem in
    // DropdownPart also changes the hint shown here.
    EnterMessage(
        modifier = modifier.fillMaxWidth().height(115.dp),
        text = uiState.message,
        placeholderText = uiState.currentProblem.hintRes,
        onTextChanged = { value -> changeMessage(value) },
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DropdownPart(
    modifier: Modifier = Modifier,
    uiState: FeedbackState,
    updateOperator: (Operators) -> Unit,
    updateProblem: (FeedbackProblem) -> Unit,
) {
    val context = LocalContext.current
    // These flags are held with remember, not in FeedbackState, so both menus start closed again
    // whenever this part leaves and re-enters composition. The first flag belongs to the operator
    // menu and the second to the problem menu.
    val isExpandedFirst = remember { mutableStateOf(false) }
    val isExpandedSecond = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .wrapContentHeight(),
    ) {
        // The operator menu is built only when greaterThenOne holds for allOperators; otherwise a
        // fixed, non-expandable operator row is shown.
        if (uiState.allOperators.greaterThenOne()) {
            ExposedDropdownMenuBox(
                modifier = modifier,
                expanded = isExpandedFirst.value,
                onExpandedChange = {
                    context.activity?.hideKeyboard()
                    // Opening one dropdown closes the other
                    if (isExpandedSecond.value) isExpandedSecond.value = false
                    isExpandedFirst.value = isExpandedFirst.value.not()
                },
            ) {
                // This is the anchor of the box; it shows uiState.currentOperator, not a locally
                // remembered choice.
                OperatorContent(operator = uiState.currentOperator, isExpanded = isExpandedFirst.value)

                ExposedDropdownMenu(
                    modifier = Modifier
                        .background(TransportTheme.colors.bgLayerPanel, RectangleShape),
                    expanded = isExpandedFirst.value,
                    onDismissRequest = { isExpandedFirst.value = false },
                ) {
                    // Each item passes its operator to updateOperator and then closes the menu.
                    // The anchor changes only after the caller puts the new value into
                    // uiState.currentOperator.
                    uiState.allOperators.forEach { operators ->
                        DropdownMenuItem(
                            modifier = Modifier.fillMaxWidth(),
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                            onClick = {
                                updateOperator(operators)
                                isExpandedFirst.value = false
                            },
                        ) {
                            OperatorItem(operator = operators)
                        }
                    }
                }
            }
        } else {
            // allOperators must not be empty on this path, since first() throws on an empty list.
            OperatorContent(modifier = modifier.fillMaxWidth(), operator = uiState.allOperators.first())
        }
        // The problem picker is always shown. Its toggle mirrors the operator one: it hides the
        // keyboard and closes the operator menu, so at most one menu is open at a time.
        ExposedDropdownMenuBox(
            modifier = modifier,
            expanded = isExpandedSecond.value,
            onExpandedChange = {
                context.activity?.hideKeyboard()
                if (isExpandedFirst.value) isExpandedFirst.value = false
                isExpandedSecond.value = isExpandedSecond.value.not()
            },
        ) {
            ProblemContent(problem = uiState.currentProblem, isExpanded = isExpandedSecond.value)

            ExposedDropdownMenu(
                modifier = Modifier
                    .background(TransportTheme.colors.bgLayerPanel, RectangleShape),
                expanded = isExpandedSecond.value,
                onDismissRequest = { isExpandedSecond.value = false },
            ) {
                // Selecting a problem goes through updateProblem, and the new currentProblem also
                // drives the hint in EnterMessagePart.
                uiState.allProblems.forEach { problem ->
                    DropdownMenuItem(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                        onClick = {
                            updateProblem(problem)
                            isExpandedSecond.value = false
                        },
                    ) {
                        ProblemItem(problem = problem)
                    }
                }
            }
        }
    }
}

@Composable
fun AddFilesPart(
    modifier: Modifier = Modifier,
    navController: NavController,
    uiState: FeedbackState,
    addFile: (Uri?) -> Unit,
    setPreviewUri: (Pair<Int, Uri>) -> Unit,
) {
    val context = LocalContext.current
    // The photo picker returns null when the user backs out without choosing. That case is dropped
    // here, so addFile only ever receives a non-null Uri even though its type allows null.
    val launcherGetContent = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
    ) { uri: Uri? ->
        uri?.let {
            addFile(it)
        }
    }
    // The height is fixed at 96dp, so the title and the thumbnail row have to fit inside it.
    Column(modifier = modifier.height(96.dp).fillMaxWidth()) {
        Text(
            stringResource(id = R.string.add_screenshot_title),
            style = TransportTheme.typography.mediumP3,
            color = TransportTheme.colors.textHint,
        )

        Row(modifier = Modifier.padding(top = 12.dp)) {
            // The index of each Uri in filesList goes to ImagePreview, and its click hands back an
            // index-and-Uri pair. setPreviewUri runs before navigate, so the pair is stored before
            // the preview route is entered.
            uiState.filesList.forEachIndexed { index: Int, item: Uri ->
                ImagePreview(
                    filePath = item,
                    index = index,
                    onClick = { pair ->
                        setPreviewUri(pair)
                        navController.navigate(FeedbackDestinations.PREVIEW.path)
                    },
                )
                // A spacer follows every thumbnail, including the last, which keeps the add button
                // 12dp away from it.
                Spacer(modifier = Modifier.width(12.dp))
            }
            // The add button shows only while fewer than five files are attached. For example,
            // with four files it is visible; once addFile brings the list to five, it is gone on
            // the next recomposition.
            if (isCanAddFile(uiState.filesList.size)) {
                AddFileButton(
                    addFileClick = {
                        if (isCanAddFile(uiState.filesList.size) &&
                            context.activity != null
                        ) {
                            // The limit is checked again at click time, and the picker opens only
                            // when the context resolves to an activity. The request asks for
                            // images only.
                            launcherGetContent.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                        }
                    },
                )
            }
        }
    }
}

// At most five files can be attached
private fun isCanAddFile(filesCount: Int): Boolean = filesCount < 5

/**
 * Renders the message field with a default FeedbackState and a no-op callback.
 */
@Preview
@Composable
fun PreviewEnterMessagePart() {
    TransportTheme {
        EnterMessagePart(
            modifier = Modifier.padding(16.dp),
            uiState = FeedbackState(),
            changeMessage = {},
        )
    }
}

/**
 * Renders the pickers with a default FeedbackState; which branch shows depends on that state's
 * allOperators.
 */
@Preview
@Composable
fun PreviewDropdownPart() {
    TransportTheme {
        DropdownPart(
            modifier = Modifier.padding(vertical = 16.dp),
            uiState = FeedbackState(),
            updateOperator = {},
            updateProblem = {},
        )
    }
}

/**
 * The preview needs a real controller, so it creates one with rememberNavController; every
 * callback is a no-op.
 */
@Preview
@Composable
fun PreviewAddFilesPart() {
    TransportTheme {
        AddFilesPart(
            uiState = FeedbackState(),
            addFile = {},
            navController = rememberNavController(),
            setPreviewUri = {},
        )
    }
}
