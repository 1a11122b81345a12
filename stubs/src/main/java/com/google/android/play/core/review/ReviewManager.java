// Stand-in for com.google.android.play.core.review.ReviewManager (review, removed).
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The review flow completes successfully without showing anything (as Play does past its quota). */
public class ReviewManager {
    public Task<ReviewInfo> requestReviewFlow() {
        // Never fails here; the library's request can fail.
        return Tasks.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forResult(null);
    }
}
