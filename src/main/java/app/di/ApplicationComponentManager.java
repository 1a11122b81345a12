/*
 * Builds the application-wide AppComponent lazily on the first call to generatedComponent and
 * returns that same instance on later calls. It uses double-checked locking on a private lock
 * object with a volatile field. The held ApplicationModule's value is cast to Hilt_App and wrapped
 * in an ApplicationContextModule, which seeds the component.
 */
package app.di;

import app.di2.AppComponent;
import app.modules.ApplicationModule;
import by.syvetia.transport.Hilt_App;
import app.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public final class ApplicationComponentManager implements GeneratedComponentManager {

    /**
     * Volatile so a thread that reads it without the lock sees a fully built component.
     */
    public volatile AppComponent component;
    public final ApplicationModule holder;
    public final Object lock = new Object();

    public ApplicationComponentManager(ApplicationModule holder) {
        this.holder = holder;
    }

    public final Object generatedComponent() {
        AppComponent appComp = component;
        if (appComp == null) {
            synchronized (lock) {
                // Read again under the lock so two threads that both saw null build only one
                // component.
                appComp = component;
                if (appComp == null) {
                    ApplicationModule module = holder;
                    // Throws NullPointerException here if no module was supplied.
                    module.getClass();
                    ApplicationModule builder = new ApplicationModule();
                    ApplicationContextModule contextModule = new ApplicationContextModule((Hilt_App) module.value);
                    builder.value = contextModule;
                    component = new AppComponent(contextModule);
                    appComp = component;
                }
            }
        }
        return appComp;
    }
}
