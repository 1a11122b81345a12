package app.di2;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import dagger.internal.Provider;

/**
 * Provider with no dependencies; each call to get builds a new retained lifecycle, whose cleared
 * listeners run when the activity's retained component is cleared.
 */
public final class ViewModelFactoryProvider implements Provider<Object> {
  @Override
  public final Object get() {
    return new RetainedLifecycleImpl();
  }
}
