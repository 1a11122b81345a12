/*
 * Adapts a Play Services Task completion callback to a Kotlin function; the task's result value is
 * never passed on.
 */
package review;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

/**
 * Hands the outcome of a Play review task on to an action: kind 1 (ReviewRequestHandler's request
 * of the review flow) gives it whether the task succeeded.
 */
public final class ReviewCompleteListener implements OnCompleteListener<Object> {
    public final Function1<Object, ?> action;
    public final int kind;

    public ReviewCompleteListener(Function1<Object, ?> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task<Object> task) {
        // Passes a boxed Boolean, success or failure, as the argument; kind is never read, so
        // every kind behaves the same.
        action.invoke(task.isSuccessful());
    }
}
