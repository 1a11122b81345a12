/*
 * Factory for TimeInAppManager that takes a provider at construction. On every get() it fetches a
 * PreferenceStore from the provider and builds a new manager.
 */
package by.syvetia.transport.data.utils;

import injection.InstanceFactory;

import app.preferences.flow.PreferenceStore;

import providers.InstanceProvider;

public final class TimeInAppManager_Factory implements InstanceFactory {
    private final InstanceProvider preferencesManagerProvider;

    public TimeInAppManager_Factory(InstanceProvider provider) {
        this.preferencesManagerProvider = provider;
    }

    public static TimeInAppManager_Factory create(InstanceProvider provider) {
        return new TimeInAppManager_Factory(provider);
    }

    public static TimeInAppManager newInstance(PreferenceStore preferenceStore) {
        return new TimeInAppManager(preferenceStore);
    }

    @Override
    public TimeInAppManager get() {
        // The provider's value is cast to PreferenceStore, so any other type throws
        // ClassCastException here. No instance is cached between calls.
        return newInstance((PreferenceStore) this.preferencesManagerProvider.get());
    }
}
