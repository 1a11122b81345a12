/*
 * Keeps a provider's first computed value without taking a lock. wrap leaves SingleCheck and
 * DoubleCheck providers unwrapped, since both already cache.
 */
package app.inject;

// Caches the delegate's value without locking; concurrent callers may compute it more than once.
public final class SingleCheck implements ScopedProvider {
    public static final Object UNINITIALIZED = new Object();

    public volatile ScopedProvider delegate;
    public volatile Object instance;

    public SingleCheck() {
    }

    public static ScopedProvider wrap(ScopedProvider scopedProvider) {
        if ((scopedProvider instanceof SingleCheck) || (scopedProvider instanceof DoubleCheck)) {
            return scopedProvider;
        }
        SingleCheck singleCheck = new SingleCheck();
        singleCheck.instance = UNINITIALIZED;
        singleCheck.delegate = scopedProvider;
        return singleCheck;
    }

    @Override
    public Object get() {
        Object instance = this.instance;
        if (instance == UNINITIALIZED) {
            // Reads the delegate into a local first, because another thread may set the field to
            // null between the check and the call.
            ScopedProvider delegate = this.delegate;
            if (delegate != null) {
                instance = delegate.get();
                this.instance = instance;
                this.delegate = null;
            } else {
                // The delegate is null only after another thread has stored instance; both fields
                // are volatile, so rereading instance sees that value.
                instance = this.instance;
            }
        }
        return instance;
    }
}
