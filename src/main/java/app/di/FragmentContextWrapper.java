/*
 * A fragment's context wrapper that hands out a LayoutInflater cloned onto itself and passes every
 * other system service request to its base context. Both constructors register an observer on the
 * fragment's lifecycle that clears the inflaters on destroy. The second constructor wraps the
 * given inflater's context and keeps that inflater as the one to clone.
 */
package app.di;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import java.util.Objects;

public final class FragmentContextWrapper extends ContextWrapper {

    public LayoutInflater inflater;
    public LayoutInflater baseInflater;

    public FragmentContextWrapper(Context context, Fragment fragment) {
        // A null context fails here with NullPointerException before anything is registered.
        super(Objects.requireNonNull(context));
        LifecycleEventObserver observer = destroyObserver();
        this.baseInflater = null;
        fragment.getLifecycle().addObserver(observer);
    }

    public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(Objects.requireNonNull(inflater.getContext()));
        LifecycleEventObserver lifecycleObserver = destroyObserver();
        // Keeping the caller's inflater means the first request clones it rather than the base
        // context's inflater.
        this.baseInflater = inflater;
        fragment.getLifecycle().addObserver(lifecycleObserver);
    }

    // Drops the inflaters when the fragment is destroyed, so a destroyed fragment's views are not
    // kept through this context.
    private LifecycleEventObserver destroyObserver() {
        return (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                inflater = null;
                baseInflater = null;
            }
        };
    }

    @Override
    public Object getSystemService(String name) {
        // "layout_inflater" is the Context.LAYOUT_INFLATER_SERVICE name; only that service is
        // intercepted.
        if (!"layout_inflater".equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        // The inflater is cloned once so that views inflate against this context
        if (this.inflater == null) {
            LayoutInflater layoutInflater = this.baseInflater;
            // Also reached after ON_DESTROY has nulled both inflaters, so a later request fetches
            // a fresh base inflater and clones it again.
            if (this.baseInflater == null) {
                layoutInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
                this.baseInflater = layoutInflater;
            }
            this.inflater = layoutInflater.cloneInContext(this);
        }
        return this.inflater;
    }
}
