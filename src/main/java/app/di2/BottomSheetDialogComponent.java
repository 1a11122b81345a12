package app.di2;

import by.syvetia.transport.presentation.compose.screens.favorites.dialogs.ShowFullTransportBottomSheetDialog;
import by.syvetia.transport.presentation.compose.screens.favorites.dialogs.ShowFullTransportBottomSheetDialog_GeneratedInjector;

import app.stopinfo.StopInfoListener;
import app.stopinfo.StopInfoProvider;

import app.viewmodel.ViewModelInjector;
import app.viewmodel.ViewModelHolder;
import app.viewmodel.HiltDialogComponent;
import app.viewmodel.PathLoader;

import app.map.ui.MapMarkerListener;
import app.map.ui.MapCameraListener;
import app.map.ui.MapClickListener;
import app.map.ui.MapLayerListener;
import app.map.ui.MapViewListener;
import app.map.ui.MapStateListener;
import app.map.ui.MapUpdateListener;

import app.markerinfo.MarkerProvider;

import app.components.BottomSheetScope;
import app.scope.ServiceScope;

/**
 * Injector for the full transport bottom sheet dialog; the many interfaces it implements add no
 * members of their own here.
 */
public final class BottomSheetDialogComponent implements ShowFullTransportBottomSheetDialog_GeneratedInjector,
    HiltDialogComponent,
    PathLoader,
    ViewModelHolder,
    ViewModelInjector,
    MarkerProvider,
    MapClickListener,
    MapViewListener,
    MapStateListener,
    MapUpdateListener,
    MapMarkerListener,
    MapCameraListener,
    MapLayerListener,
    StopInfoProvider,
    StopInfoListener,
    BottomSheetScope,
    ServiceScope {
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
   * Has an empty body, so the dialog gets no fields set through this call.
   */
  @Override
  public final void injectShowFullTransportBottomSheetDialog(
      ShowFullTransportBottomSheetDialog showFullTransportBottomSheetDialog) {
  }
}
