/*
 * Process-wide singleton that finds startup components listed in a meta-data Bundle and creates
 * each one after its dependencies. discoverInitializers keeps the keys whose value equals the
 * androidx_startup string and whose class implements Initializer, then calls initialize on each.
 * initialize builds a component by reflection and first initializes any dependency not yet cached.
 * It stores the result in initializedComponents, so a class is created at most once. A set of
 * classes still in progress, shared along one discovery pass, detects cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.z_2;

import f5.e_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {

    public static final Object lock = new Object();

    /**
     * Being volatile lets the unlocked first check in getInstance see a fully built instance.
     */
    public static volatile AppInitializer instance;

    public final Context appContext;
    public final HashSet discoveredInitializers;
    public final HashMap initializedComponents;

    public AppInitializer(Context context) {
        // Keeps the application context, because the singleton stays in a static field for the
        // life of the process.
        this.appContext = context.getApplicationContext();
        this.discoveredInitializers = new HashSet();
        this.initializedComponents = new HashMap();
    }

    /**
     * Double-checked locking: only the first caller's context is used, and later callers' contexts
     * are ignored.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        String s = this.appContext.getString(StartupResources.androidx_startup);
        // A null bundle discovers nothing and initializes nothing.
        if (bundle == null)
            return;
        try {
            HashSet components;
            Iterator keys = bundle.keySet().iterator();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                String componentName = bundle.getString(key, null);
                if (s.equals(componentName)) {
                    // A key that names a class that cannot be loaded throws
                    // ClassNotFoundException, which stops discovery and is rethrown wrapped in
                    // z_2.
                    Class<?> componentType = Class.forName(key);
                    if (Initializer.class.isAssignableFrom(componentType)) {
                        this.discoveredInitializers.add(componentType);
                    }
                }
            }
            // One in-progress set is shared by every top-level call in this pass; components
            // already cached are returned without being rebuilt.
            components = new HashSet();
            Iterator iterator = this.discoveredInitializers.iterator();
            while (iterator.hasNext()) {
                initialize((Class) iterator.next(), components);
            }
        } catch (ClassNotFoundException e) {
            throw new z_2(e);
        }
    }

    public final Object initialize(Class clazz, HashSet hashSet) {
        boolean traceEnabled = e_2.D();
        try {
            if (traceEnabled) {
                Trace.beginSection(clazz.getSimpleName());
            }
            // Finding clazz already in the set means a dependency chain led back to it. For
            // example, if A needs B and B needs A: initialize(A) adds A, recurses into B, A is not
            // cached yet, so initialize(A) runs again, finds A here and throws.
            if (hashSet.contains(clazz)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", clazz.getName());
                throw new IllegalStateException(message);
            }
            if (!this.initializedComponents.containsKey(clazz)) {
                hashSet.add(clazz);
                try {
                    // Needs a no-argument constructor; if it is missing or fails, the catch below
                    // wraps the error.
                    Initializer newInstance = ((Initializer) clazz.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]));
                    List dependencies = newInstance.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();
                        while (iterator.hasNext()) {
                            Class cls = (Class) iterator.next();
                            if (!this.initializedComponents.containsKey(cls)) {
                                initialize(cls, hashSet);
                            }
                        }
                    }
                    // By this point every dependency has been created and cached.
                    Object create = newInstance.create(this.appContext);
                    // The class must leave the set before the next top-level call. If discovery
                    // holds {A, D} and A needs D, D is built under A; if D stayed in the set,
                    // initialize(D) would hit the cycle check above before ever reaching the
                    // cache.
                    hashSet.remove(clazz);
                    this.initializedComponents.put(clazz, create);
                    return create;
                } catch (Throwable e) {
                    // Every failure is wrapped, including a cycle exception thrown from a nested
                    // call, so an error from deep in a dependency chain is wrapped once for each
                    // level.
                    throw new z_2(e);
                }
            } else {
                return this.initializedComponents.get(clazz);
            }
        } finally {
            Trace.endSection();
        }
    }

}
