/*
 * Reads Parcelable values and lists from an Intent or a Bundle by key, with every method splitting
 * on SDK level 33 through Build.VERSION.SDK_INT.
 */
package by.syvetia.transport.utils.utils;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import d9.b_2;

import java.util.ArrayList;

public final class IntentExtensitonsKt {
    // This method always throws.
    public static final <T extends Parcelable> T parcelable(Intent intent, String key) {
        if (Build.VERSION.SDK_INT >= 33) {
            b_2.E1();
            throw null;
        }
        intent.getParcelableExtra(key);
        b_2.E1();
        throw null;
    }

    // Throws on API 33 and above.
    public static final <T extends Parcelable> ArrayList<T> parcelableArrayList(Bundle bundle, String key) {
        if (Build.VERSION.SDK_INT >= 33) {
            b_2.E1();
            throw null;
        }
        // Below API 33 the list comes from the untyped platform getter, so the element type T is
        // not checked at this point and an absent key yields the platform's null.
        return bundle.getParcelableArrayList(key);
    }

    // Throws on API 33 and above.
    public static final <T extends Parcelable> ArrayList<T> parcelableArrayList(Intent intent, String key) {
        if (Build.VERSION.SDK_INT >= 33) {
            b_2.E1();
            throw null;
        }
        // Same lookup as the Bundle overload, read from the Intent's extras.
        return intent.getParcelableArrayListExtra(key);
    }

    // This method always throws.
    public static final <T extends Parcelable> T parcelable(Bundle bundle, String key) {
        if (Build.VERSION.SDK_INT >= 33) {
            b_2.E1();
            throw null;
        }
        bundle.getParcelable(key);
        b_2.E1();
        throw null;
    }
}
