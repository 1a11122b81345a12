package by.syvetia.transport.utils.utils;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * Check is null that: [context] is Context and [activity] is FragmentActivity
 */
public final class CheckNullabilityKt {
    public static final boolean isNullContextAndActivity(Context context, FragmentActivity activity) {
        // True when either argument is null, so callers can bail out before using both.
        return context == null || activity == null;
    }
}
