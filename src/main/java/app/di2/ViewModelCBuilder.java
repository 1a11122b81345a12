/*
 * Follows Hilt's builder protocol for the view-model component. The setters store the handle and
 * lifecycle and return this for chaining. build makes a component over the app and retained
 * components the builder was constructed with.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds one ViewModelComponent per view model the factory creates, over the activity's retained
 * component. The saved-state handle and lifecycle Hilt's factory hands in are not used by any
 * view model of the graph.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
  public final AppComponent singletonCImpl;
  public final ActivityRetainedComponent activityRetainedCImpl;
  /**
   * These stay null until the chained setters run, and build does not pass either of them on.
   */
  public SavedStateHandle savedStateHandle;
  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelCBuilder(AppComponent singletonCImpl, ActivityRetainedComponent activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public final ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = viewModelLifecycle;
    return this;
  }

  @Override
  public final ViewModelComponent build() {
    // Each call makes a new component, so calling build twice yields two.
    return new ViewModelComponent(singletonCImpl, activityRetainedCImpl);
  }
}
