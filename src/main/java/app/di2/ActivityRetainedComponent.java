/*
 * Retained-scope component over the app component. It holds one provider, wrapped in DoubleCheck,
 * so the first get builds the retained lifecycle and later gets return that same object.
 */
package app.di2;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
    GeneratedComponent {
  public final AppComponent singletonCImpl;
  public final Provider<Object> viewModelFactoryProvider;
  public final ActivityRetainedComponent self = this;
  public ActivityRetainedComponent(AppComponent singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.viewModelFactoryProvider = DoubleCheck.provider(new ViewModelFactoryProvider());
  }
}
