/*
 * View model that holds a p0_2 of values and empties it when g is called. It does this by nulling
 * the used slots and resetting the size and flag fields.
 */
package app.viewmodel2;

import androidx.collection.p0_2;
import androidx.fragment.app.f1_2;
import androidx.lifecycle.b1_2;

public final class FragmentStateViewModel extends b1_2 {
    public static final f1_2 fragmentFactory = new f1_2(1);
    public final p0_2 values = new p0_2();

    @Override
    public final void g() {
        p0_2 values = this.values;
        if (values.h() > 0) {
            com.google.api.a_2.w(values.i(0));
            throw null;
        }
        Object[] entries = values.f;
        int size = values.g;
        // Nulling each used slot before zeroing the count drops the array's references to the old
        // entries.
        for (int i = 0; i < size; i++) {
           entries[i] = null;
        }
        values.g = 0;
        values.c = false;
    }
}
