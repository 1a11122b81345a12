package app.di2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The view-model component's base (Hilt's ViewModelC): adds no state or behaviour; ViewModelComponent
 * supplies what Hilt's view-model factory asks of it, the providers of the view models by class and
 * the assisted factories by class.
 */
public abstract class BaseScreen implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent,
    dagger.hilt.android.components.ViewModelComponent {
  public BaseScreen() {}
}
