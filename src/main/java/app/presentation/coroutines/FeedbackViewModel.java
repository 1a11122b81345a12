package app.presentation.coroutines;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.lifecycle.ViewModel;

import by.syvetia.transport.data.utils.extensions.StringExtensionsKt;
import by.syvetia.transport.presentation.compose.screens.feedback.state.FeedbackBottomSheetState;
import by.syvetia.transport.presentation.compose.screens.feedback.state.FeedbackState;
import by.syvetia.transport.utils.fileUtils.JsonHelper;
import by.syvetia.transport.utils.model.Operators;

import java.util.List;
import java.util.Locale;

import collections.ArrayConversions;
import collections.EmptyItemList;
import collections.IterableExtensions;
import kotlin.Pair;
import feedback.FeedbackProblem;
import kotlinx.coroutines.flow.MutableStateFlow;
import resources.AppStrings;
import runtime.RuntimeHelpers;
import text.StringChecks;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FeedbackViewModel extends ViewModel {
    public final List<Operators> operators;
    public final List<FeedbackProblem> problems;
    public final MutableStateFlow state;
    public final MutableStateFlow selectedOperator;
    public final MutableStateFlow selectedProblem;
    public final MutableStateFlow message;
    public final MutableStateFlow email;
    public final MutableStateFlow resultState;

    public FeedbackViewModel() {
        super();
        this.operators = JsonHelper.INSTANCE.getOperators(androidx.lifecycle.t0_2.n());
        this.problems = ArrayConversions.toList(FeedbackProblem.values());
        // The first operator and the first problem are the starting selections, so an empty
        // operator list fails here.
        this.selectedOperator = StateFlowKt.MutableStateFlow(IterableExtensions.first(this.operators));
        this.selectedProblem = StateFlowKt.MutableStateFlow(IterableExtensions.first(this.problems));
        this.message = StateFlowKt.MutableStateFlow("");
        this.email = StateFlowKt.MutableStateFlow("");
        // The initial state is built after the selections, message and email exist, because
        // isFormValid and isEmailValid read them; reordering would hit null fields.
        this.state = StateFlowKt.MutableStateFlow(new FeedbackState(this.problems, this.operators, (FeedbackProblem) this.selectedProblem.getValue(), (Operators) this.selectedOperator.getValue(), "", this.isFormValid(), EmptyItemList.INSTANCE, new FeedbackBottomSheetState.RequestEmail("", this.isEmailValid(), null, 4, null)));
        // Minus one with no payload marks that no feedback result has been produced yet.
        this.resultState = StateFlowKt.MutableStateFlow(new Pair((Integer) (-1), null));
    }

    /**
     * The reply variant is used only when a reply is wanted and the email is not blank; otherwise
     * the no-reply text wraps the same message.
     */
    public static final String buildFeedbackMessage(FeedbackViewModel viewModel, boolean withReply) {
        MutableStateFlow state = viewModel.state;
        if (withReply && !StringChecks.isBlank((CharSequence) viewModel.email.getValue())) {
            String format = androidx.lifecycle.t0_2.n().getResources().getString(AppStrings.message_feedback, ((FeedbackState) state.getValue()).getMessage());
            return format;
        }
        String format2 = androidx.lifecycle.t0_2.n().getResources().getString(AppStrings.not_reply_message_feedback, ((FeedbackState) state.getValue()).getMessage());
        return format2;
    }

    public static final String getLocalizedProblemName(FeedbackViewModel viewModel) {
        final Resources resources = androidx.lifecycle.t0_2.n().getResources();
        final int trby = AppStrings.trby;
        final Object[] args = new Object[1];
        final FeedbackProblem currentProblem = ((FeedbackState) viewModel.state.getValue()).getCurrentProblem();
        final Context applicationContext = androidx.lifecycle.t0_2.n().getApplicationContext();
        final Configuration configuration = applicationContext.getResources().getConfiguration();
        // The problem name is always resolved in Russian, on a copy of the app configuration
        final Configuration copy = new Configuration(configuration);
        copy.locale = new Locale("ru");
        args[0] = new Resources(applicationContext.getAssets(), new DisplayMetrics(), copy).getString(currentProblem.nameRes);
        final String string = resources.getString(trby, args);
        return string;
    }

    public final boolean isEmailValid() {
        return StringExtensionsKt.isEmail((String) this.email.getValue());
    }

    public final boolean isFormValid() {
        // The form is valid only with an operator whose region is not empty, a chosen problem, and
        // a message that is not blank after trimming.
        return !RuntimeHelpers.areEqual(((Operators) this.selectedOperator.getValue()).getRegion(), "") && this.selectedProblem.getValue() != FeedbackProblem.NOT_CHOSEN && !StringChecks.isBlank(StringChecks.trim((String) this.message.getValue()).toString());
    }
}
