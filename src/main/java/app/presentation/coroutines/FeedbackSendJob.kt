/*
 * Sends the feedback form as an HTML e-mail over SSL SMTP. It first switches the bottom sheet to a
 * sending state, either the retry after an error or the e-mail request with or without the user's
 * address. It then fills a SendingMailAsyncTask.Builder from the view model's state and calls
 * send. Success and failure come back through FeedbackSuccessLambda and FeedbackSendErrorAction,
 * and an exception thrown while building or sending sets the error sheet directly.
 */
package app.presentation.coroutines

import app.analytics.AnalyticsLogger
import app.mail.BuilderSuccessError
import app.mail.BuilderSuccessErrorEntity
import app.mail.SendingMailAsyncTask
import by.syvetia.transport.App
import by.syvetia.transport.BuildConfig
import by.syvetia.transport.presentation.compose.screens.feedback.state.FeedbackBottomSheetState
import by.syvetia.transport.presentation.compose.screens.feedback.state.SendingMessageState
import by.syvetia.transport.utils.fileUtils.FilePath
import java.util.ArrayList

internal class FeedbackSendJob(
	private val viewModel: FeedbackViewModel,
	private val isError: Boolean,
	private val hasEmail: Boolean,
) {

	suspend fun invoke() {
		// The sheet state is set before any mail work starts, so the UI reflects the pending send
		// first.
		viewModel.state.value = viewModel.state.value.copy(
			bottomSheetState = if (isError) {
				FeedbackBottomSheetState.Error(loadingState = SendingMessageState.Again)
			} else {
				FeedbackBottomSheetState.RequestEmail(
					email = viewModel.email.value,
					emailIsCorrect = viewModel.isEmailValid(),
					loadingState = if (hasEmail) {
						SendingMessageState.WithEmail
					} else {
						SendingMessageState.WithoutEmail
					},
				)
			},
		)
		try {
			AnalyticsLogger.logEvent("Send Feedback", AnalyticsLogger.defaultProperties)
			SendingMailAsyncTask.Builder().apply {
				isSSLEnabled = true
				pathHost = BuildConfig.SMTP_HOST
				pathPort = BuildConfig.SMTP_PORT
				isCreateCopy = false
				username = "feedback@mail.example"
				password = "<SMTP_PASSWORD>"
				bodyMark = "HTML"
				to = viewModel.state.value.currentOperator.email
				from = "feedback@mail.example"
				// With the e-mail option, an empty typed address still falls back to the no-reply
				// address. Without it, the user's address is never the reply-to.
				if (hasEmail) {
					replyTo = viewModel.email.value.takeIf { it.isNotEmpty() }
						?: "no-reply@gmail.com"
				} else {
					replyTo = "no-reply@gmail.com"
				}
				val selectedFile = viewModel.state.value.filesList
				// One file goes to attachPath and several go to attachPathList, while none sets
				// neither. firstNotNullOf throws when the single path cannot be resolved, and the
				// catch below turns that into the error sheet.
				if (selectedFile.isNotEmpty() && selectedFile.size == 1) {
					attachPath = selectedFile.firstNotNullOf { fileUri ->
						FilePath.getPath(
							context = App.instance.applicationContext,
							uri = fileUri,
						)
					}
				}
				if (selectedFile.isNotEmpty() && selectedFile.size > 1) {
					// Files whose path cannot be resolved are left out of the list without an
					// error.
					attachPathList = ArrayList(
						selectedFile.mapNotNull { fileUri ->
							FilePath.getPath(
								context = App.instance.applicationContext,
								uri = fileUri,
							)
						},
					)
				}
				subject = FeedbackViewModel.getLocalizedProblemName(viewModel)
				body = FeedbackViewModel.buildFeedbackMessage(viewModel, hasEmail)
				builderSuccessError = BuilderSuccessError(
					successError = BuilderSuccessErrorEntity(
						timeRepeat = 1000L,
						callback = FeedbackSuccessLambda(
							viewModel = viewModel,
						),
						fallback = FeedbackSendErrorAction(
							viewModel = viewModel,
						),
					),
				)
			}.send()
		} catch (mailSendingException: Exception) {
			// Any exception, including a failed path lookup, ends in the same error state the
			// fallback sets.
			mailSendingException.printStackTrace()
			viewModel.state.value = viewModel.state.value.copy(
				bottomSheetState = FeedbackBottomSheetState.Error(loadingState = SendingMessageState.Empty),
			)
		}
	}
}

/** The bottom sheet's send (with or without the e-mail) and its retry after an error. */
suspend fun FeedbackViewModel.emailSendToServer(withEmail: Boolean, retry: Boolean) =
	FeedbackSendJob(this, isError = retry, hasEmail = withEmail).invoke()
