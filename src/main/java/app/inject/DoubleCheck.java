/*
 * Wraps a ScopedProvider so that callers share one result. A volatile read skips the lock once the
 * value is known, and a locked re-check stops two threads from both calling the delegate.
 */
package app.inject;

// Caches the delegate's value once, using double-checked locking.
public final class DoubleCheck implements ScopedProvider {
    /**
     * Sentinel that differs from any delegate result, so a null result still counts as computed.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile ScopedProvider delegate;

    /**
     * Returns an existing DoubleCheck unchanged, so a provider is never wrapped twice.
     */
    public static ScopedProvider wrap(ScopedProvider delegate) {
        if (delegate instanceof DoubleCheck) {
            return delegate;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.delegate = delegate;
        return doubleCheck;
    }

    @Override
    public Object get() {
        // Fast path: after initialization a single volatile read returns the cached value without
        // taking the lock.
        Object result = this.instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = this.instance;
                if (result == UNINITIALIZED) {
                    result = this.delegate.get();
                    // Java monitors are reentrant, so delegate.get can call back into this get on
                    // the same thread and store a value first; a differing nested result is
                    // rejected.
                    Object currentInstance = this.instance;
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning " + "different results: " + currentInstance + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    // Once the instance is set, the sentinel check fails on every later call, so
                    // the delegate is never read again and can be collected.
                    this.delegate = null;
                }
            }
        }
        return result;
    }
}
