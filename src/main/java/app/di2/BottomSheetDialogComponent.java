package app.di2;

import by.syvetia.transport.presentation.compose.screens.favorites.dialogs.ShowFullTransportBottomSheetDialog;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The fragment-level component: made per Hilt fragment (FragmentComponentManager) over its
 * activity's component; it injects the full transport bottom sheet dialog.
 */
public final class BottomSheetDialogComponent implements dagger.hilt.android.components.FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
  public final AppComponent singletonCImpl;

  /**
   * Despite its name, this field holds the SingletonComponent that created the dialog component,
   * not an activity.
   */
  public final SingletonComponent activityCImpl;

  public BottomSheetDialogComponent(AppComponent singletonCImpl,
      SingletonComponent activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityCImpl = activityCImpl;
  }

  /**
   * A fragment's default view-model factory is its activity's: the same keys and view-model
   * components over the activity's retained component.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityCImpl.getHiltInternalFactoryFactory();
  }

  /**
   * Has an empty body, so the dialog gets no fields set through this call.
   */
  public final void injectShowFullTransportBottomSheetDialog(
      ShowFullTransportBottomSheetDialog showFullTransportBottomSheetDialog) {
  }
}
