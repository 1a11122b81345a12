// Stand-in for com.google.android.gms.tasks (play-services-tasks), which came only with the removed
// Play services AARs. Only the members the app calls.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

/** Makes a Task and completes it; listeners added before completion run when it completes. */
public class TaskCompletionSource<TResult> {
    private final Impl task = new Impl();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception e) {
        task.complete(null, e);
    }

    private final class Impl extends Task<TResult> {
        private boolean complete;
        private TResult result;
        private Exception exception;
        private final List<OnCompleteListener<TResult>> pending = new ArrayList<>();

        synchronized void complete(TResult value, Exception e) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
            exception = e;
            // Pending listeners run here, on the completing thread with the task's lock held,
            // whereas the SDK posts them to the main thread.
            for (OnCompleteListener<TResult> l : pending) l.onComplete(this);
            pending.clear();
        }

        @Override public synchronized boolean isComplete() { return complete; }
        @Override public synchronized boolean isSuccessful() { return complete && exception == null; }
        /**
         * Always false, because nothing here can cancel a task, unlike the SDK's source.
         */
        @Override public boolean isCanceled() { return false; }
        @Override public synchronized Exception getException() { return exception; }

        @Override
        public synchronized TResult getResult() {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (exception != null) throw new RuntimeExecutionException(exception);
            return result;
        }

        @Override
        public synchronized Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            if (complete) listener.onComplete(this); else pending.add(listener);
            return this;
        }

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            return addOnCompleteListener(t -> { if (t.isSuccessful()) listener.onSuccess(t.getResult()); });
        }

        @Override
        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            return addOnCompleteListener(t -> { if (t.getException() != null) listener.onFailure(t.getException()); });
        }
    }
}
