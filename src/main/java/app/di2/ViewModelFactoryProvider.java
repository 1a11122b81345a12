package app.di2;

import app.components.ViewModelFactory;

import dagger.internal.Provider;

/**
 * Provider with no dependencies; each call to get builds a new ViewModelFactory.
 */
public final class ViewModelFactoryProvider implements Provider<Object> {
  @Override
  public final Object get() {
    return new ViewModelFactory();
  }
}
