// Stand-in for com.google.android.play.core.review.ReviewManagerFactory (review, removed).
package com.google.android.play.core.review;

import android.content.Context;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {}

    public static ReviewManager create(Context context) {
        // Context ignored, unlike the library.
        return new ReviewManager();
    }
}
