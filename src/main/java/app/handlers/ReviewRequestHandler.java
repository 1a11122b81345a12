/*
 * Coroutine block that reacts to one Feedback value for the main screen by showing the matching
 * prompt. DevAppearance opens the appearance dialog, and PlayMarket starts the Play in-app review
 * request. LikeQuestions and GoogleFeedback each show a dialog that cannot be cancelled. After any
 * of these four, the TimeInAppViewModel's requestAppPermission is called. NoFeedback, or any value
 * that matches none of the singletons, leads to no action. create stores the value in L$0 on a
 * fresh instance.
 */
package app.handlers;

import androidx.fragment.app.DialogFragment;

import by.syvetia.transport.presentation.ui.MainActivity;
import by.syvetia.transport.presentation.viewmodel.TimeInAppViewModel;

import app.presentation.coroutines.DevAppearance;
import app.presentation.coroutines.Feedback;
import app.presentation.coroutines.GoogleFeedback;
import app.presentation.coroutines.LikeQuestions;
import app.presentation.coroutines.NoFeedback;
import app.presentation.coroutines.PlayMarket;
import app.viewmodel.GoogleFeedbackDialog;
import app.viewmodel.LikeBottomSheetDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import review.ReviewCompleteListener;

public final class ReviewRequestHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final MainActivity this$0;

    public ReviewRequestHandler(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReviewRequestHandler reviewRequestHandler = new ReviewRequestHandler(this.this$0, continuation);
        reviewRequestHandler.L$0 = obj;
        return reviewRequestHandler;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ReviewRequestHandler) create((Feedback) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Feedback object = (Feedback) this.L$0;
        // Matching uses Intrinsics.areEqual, which is equals against each singleton INSTANCE,
        // checked in a fixed order.
        if (Intrinsics.areEqual(object, DevAppearance.INSTANCE)) {
            MainActivity.showAppearanceDialog(this.this$0);
            this.this$0.getTimeInAppViewModel().requestAppPermission();
        } else if (Intrinsics.areEqual(object, PlayMarket.INSTANCE)) {
            RoutePointCleanupAction cleanupAction = RoutePointCleanupAction.NOOP;
            // The review manager is built for this activity. requestReviewFlow only starts the
            // request, and its Task result goes to a ReviewCompleteListener built with NOOP and 1.
            ReviewManager reviewManagerCreate = ReviewManagerFactory.create(this.this$0);
            Task taskRequestReviewFlow = reviewManagerCreate.requestReviewFlow();
            taskRequestReviewFlow.addOnCompleteListener(new ReviewCompleteListener(cleanupAction, 1));
            this.this$0.getTimeInAppViewModel().requestAppPermission();
        } else {
            if (Intrinsics.areEqual(object, LikeQuestions.INSTANCE)) {
                // Exceptions from creating or showing the dialog are caught and printed, for
                // example show throwing after the fragment manager has saved its state. This way
                // requestAppPermission below still runs.
                try {
                    DialogFragment dialog = new LikeBottomSheetDialog();
                    dialog.setCancelable(false);
                    // The tag lets the fragment manager find this dialog again by name.
                    dialog.show(this.this$0.getSupportFragmentManager(), "LIKE_QUESTIONS_DIALOG");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.this$0.getTimeInAppViewModel().requestAppPermission();
            } else if (Intrinsics.areEqual(object, GoogleFeedback.INSTANCE)) {
                // Same pattern as the LikeQuestions branch: a failure to show the dialog is
                // printed and does not stop requestAppPermission.
                try {
                    DialogFragment dialog = new GoogleFeedbackDialog();
                    dialog.setCancelable(false);
                    dialog.show(this.this$0.getSupportFragmentManager(), "GOOGLE_FEEDBACK_DIALOG");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                this.this$0.getTimeInAppViewModel().requestAppPermission();
            } else {
                Intrinsics.areEqual(object, NoFeedback.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }
}
