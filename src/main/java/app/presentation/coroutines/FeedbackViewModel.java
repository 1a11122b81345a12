/*
 * Holds the feedback form: operators read through JsonHelper, the problem list from
 * FeedbackProblem's values, the chosen operator, problem, message and email as separate flows, and
 * a combined FeedbackState flow the screen reads. The constructor seeds each selection with the
 * first list entry and builds the first state from those flows, so its order of assignments
 * matters. changeMessage rebuilds the state directly, while operator, problem and preview changes
 * run as coroutines in the view-model scope. The static helpers build the outgoing message text
 * and a localized problem name from the current state.
 */
package app.presentation.coroutines;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import by.syvetia.transport.App;
import by.syvetia.transport.R;
import by.syvetia.transport.data.utils.extensions.StringExtensionsKt;
import by.syvetia.transport.presentation.compose.screens.feedback.state.FeedbackBottomSheetState;
import by.syvetia.transport.presentation.compose.screens.feedback.state.FeedbackState;
import by.syvetia.transport.presentation.compose.screens.feedback.state.SendingMessageState;
import by.syvetia.transport.utils.fileUtils.JsonHelper;
import by.syvetia.transport.utils.model.Operators;

import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import problem.FeedbackProblem;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class FeedbackViewModel extends ViewModel {
    public final List<Operators> operators;
    public final List<FeedbackProblem> problems;
    public final MutableStateFlow<FeedbackState> state;
    public final MutableStateFlow<Operators> selectedOperator;
    public final MutableStateFlow<FeedbackProblem> selectedProblem;
    public final MutableStateFlow<String> message;
    public final MutableStateFlow<String> email;
    public final MutableStateFlow<Pair<Integer, Uri>> resultState;

    public FeedbackViewModel() {
        super();
        this.operators = JsonHelper.INSTANCE.getOperators(App.getInstance());
        this.problems = ArraysKt.toList(FeedbackProblem.values());
        // first() throws NoSuchElementException when the operator list is empty, so construction
        // fails in that case.
        this.selectedOperator = StateFlowKt.MutableStateFlow(CollectionsKt.first(this.operators));
        // The first FeedbackProblem constant in declaration order becomes the starting selection.
        this.selectedProblem = StateFlowKt.MutableStateFlow(CollectionsKt.first(this.problems));
        this.message = StateFlowKt.MutableStateFlow("");
        this.email = StateFlowKt.MutableStateFlow("");
        // Built after the other flows because isFormValid and isEmailValid read them; with the
        // empty message isFormValid is false, so the form always starts invalid.
        this.state = StateFlowKt.MutableStateFlow(new FeedbackState(this.problems, this.operators, (FeedbackProblem) this.selectedProblem.getValue(), (Operators) this.selectedOperator.getValue(), "", this.isFormValid(), CollectionsKt.emptyList(), new FeedbackBottomSheetState.RequestEmail("", this.isEmailValid(), SendingMessageState.Empty.INSTANCE)));
        // The pair (-1, null) is the value before any setPreviewUri call.
        this.resultState = StateFlowKt.MutableStateFlow(new Pair<Integer, Uri>(-1, null));
    }

    /**
     * Uses the reply template only when withReply is true and the email is not blank; for example
     * withReply true with an email of "  " still gets the no-reply template. Both templates take
     * the message from the state flow, not the message flow.
     */
    public static final String buildFeedbackMessage(FeedbackViewModel viewModel, boolean withReply) {
        MutableStateFlow state = viewModel.state;
        if (withReply && !StringsKt.isBlank(viewModel.email.getValue())) {
            String format = App.getInstance().getResources().getString(R.string.message_feedback, ((FeedbackState) state.getValue()).getMessage());
            return format;
        }
        String format2 = App.getInstance().getResources().getString(R.string.not_reply_message_feedback, ((FeedbackState) state.getValue()).getMessage());
        return format2;
    }

    /**
     * Formats R.string.trby in the app's current locale, with a single argument: the current
     * problem's name resource resolved under a Russian locale.
     */
    public static final String getLocalizedProblemName(FeedbackViewModel viewModel) {
        final Resources resources = App.getInstance().getResources();
        final int trby = R.string.trby;
        final Object[] args = new Object[1];
        final FeedbackProblem currentProblem = ((FeedbackState) viewModel.state.getValue()).getCurrentProblem();
        final Context applicationContext = App.getInstance().getApplicationContext();
        final Configuration configuration = applicationContext.getResources().getConfiguration();
        // The problem name is always resolved in Russian, on a copy of the app configuration, in a
        // context of its own (a Resources over the app's AssetManager set the app's texts to Russian)
        final Configuration copy = new Configuration(configuration);
        copy.locale = new Locale("ru");
        args[0] = applicationContext.createConfigurationContext(copy).getResources().getString(currentProblem.nameRes);
        final String string = resources.getString(trby, args);
        return string;
    }

    public final boolean isEmailValid() {
        return StringExtensionsKt.isEmail((String) this.email.getValue());
    }

    public final boolean isFormValid() {
        // True only when the selected operator's region is not "", the problem is not NOT_CHOSEN,
        // and the trimmed message is not blank. Example: a message of "   " trims to "" and makes
        // the form invalid even with a region and problem chosen.
        return !Intrinsics.areEqual(((Operators) this.selectedOperator.getValue()).getRegion(), "") && this.selectedProblem.getValue() != FeedbackProblem.NOT_CHOSEN && !StringsKt.isBlank(StringsKt.trim((CharSequence) this.message.getValue()).toString());
    }

    /** The screen's state (the feedback screens read it as uiState). */
    public final MutableStateFlow<FeedbackState> getUiState() {
        return this.state;
    }

    public final void updateOperator(Operators operator) {
        // Runs updateFeedbackOperators in a coroutine on the view-model scope, so the work is
        // cancelled along with the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> UpdateFeedbackOperatorsKt.updateFeedbackOperators(this, operator, continuation));
    }

    public final void updateProblem(FeedbackProblem problem) {
        // Same pattern as updateOperator, delegating to updateFeedbackSource.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> UpdateFeedbackSourceKt.updateFeedbackSource(this, problem, continuation));
    }

    /** The message as typed; the send button follows the form's validity. */
    public final void changeMessage(String text) {
        // Set first because isFormValid below reads this flow; swapping the two steps would
        // compute validity from the previous text.
        this.message.setValue(text);
        FeedbackState old = this.state.getValue();
        // Every other field is copied from the previous state; only the message and the validity
        // flag change.
        this.state.setValue(new FeedbackState(old.getAllProblems(), old.getAllOperators(), old.getCurrentProblem(), old.getCurrentOperator(), text, this.isFormValid(), old.getFilesList(), old.getBottomSheetState()));
    }

    public final void addFile(Uri uri) {
        new FeedbackFileAdder(uri, this).add();
    }

    public final void removeImage(int index) {
        // Called directly on the caller's thread, not launched in a coroutine like the update
        // methods.
        RemoveFeedbackFileCoroutineKt.removeFeedbackFile(this, index);
    }

    /** The attached file (its index and uri) the preview screen shows. */
    public final void setPreviewUri(Pair<Integer, Uri> preview) {
        // SendLocationLambda receives this view model, the pair and a null continuation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SendLocationLambda(this, preview, null));
    }
}
