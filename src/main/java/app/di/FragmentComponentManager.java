/*
 * Creates one BottomSheetDialogComponent per fragment, lazily and under double-checked locking,
 * and returns that instance from then on. createComponent needs the fragment to be attached to a
 * host that is itself a GeneratedComponentManager. It reads the SingletonComponent entry point
 * from that host and passes its singletonCImpl and self to the new component. unwrapContext is a
 * static helper for walking context wrappers.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import androidx.fragment.app.Fragment;
import app.di2.BottomSheetDialogComponent;
import app.di2.SingletonComponent;
import dagger.hilt.EntryPoints;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public final class FragmentComponentManager implements GeneratedComponentManager {

    public final Fragment fragment;
    public volatile BottomSheetDialogComponent component;

    public final Object lock = new Object();

    // Walks the wrapper chain until an Activity or a non-wrapper context is reached
    public static final Context unwrapContext(ContextWrapper contextWrapper) {
        Context context = contextWrapper;
        Context context2 = context;
        while (true) {
            if (!(context2 instanceof ContextWrapper)) {
                return context2;
            }
            // Activity is itself a ContextWrapper, so this check stops the walk at the activity
            // instead of descending into its base context.
            if (context2 instanceof Activity) {
                return context2;
            }
            context2 = ((ContextWrapper) context2).getBaseContext();
        }
    }

    public FragmentComponentManager(Fragment fragment2) {
        this.fragment = fragment2;
    }

    public final Object generatedComponent() {
        // The unlocked check skips the lock once the component exists, and the volatile field
        // makes a completed assignment visible to other threads.
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public final BottomSheetDialogComponent createComponent() {
        Object host = fragment.getHost();
        // Before the fragment is attached, getHost returns null, so creating the component too
        // early fails with this message.
        if (host == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        // A host that is not a component manager fails this check, and the message names the
        // host's class.
        Preconditions.checkState(fragment.getHost() instanceof GeneratedComponentManager, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", fragment.getHost().getClass());

        SingletonComponent entryPoint = EntryPoints.get(fragment.getHost(), SingletonComponent.class);
        SingletonComponent self = entryPoint.self;
        return new BottomSheetDialogComponent(
                entryPoint.singletonCImpl,
                self
        );
    }
}
