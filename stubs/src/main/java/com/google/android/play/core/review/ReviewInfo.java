// Stand-in for com.google.android.play.core.review.ReviewInfo (review, removed).
package com.google.android.play.core.review;

public class ReviewInfo {
}
