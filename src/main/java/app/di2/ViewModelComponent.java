package app.di2;

import providers.DoubleCheck;

import providers.Provider;

/**
 * Per-view-model-scope graph. It holds one switch provider per view model id, and all of them
 * point back to the same app component.
 */
public final class ViewModelComponent extends BaseViewModelComponent {
    public final AppComponent appComponent;
    public final ViewModelSwitchProvider clusterViewModelProvider;
    public final ViewModelSwitchProvider favoriteRoutesViewModelProvider;
    public final ViewModelSwitchProvider favoriteStopsViewModelV2Provider;
    public final ViewModelSwitchProvider mainViewModelProvider;
    public final ViewModelSwitchProvider mapViewModelProvider;
    public final ViewModelSwitchProvider pathViewModelProvider;
    public final ViewModelSwitchProvider placesViewModelProvider;
    public final ViewModelSwitchProvider routeInfoViewModelProvider;
    public final ViewModelSwitchProvider routePointViewModelProvider;
    public final ViewModelSwitchProvider scheduleDestinationViewModelProvider;
    public final ViewModelSwitchProvider scheduleViewModelProvider;
    public final ViewModelSwitchProvider searchViewModelProvider;
    public final ViewModelSwitchProvider selectCityDialogViewModelProvider;
    public final ViewModelSwitchProvider selectScheduleCityViewModelProvider;
    public final ViewModelSwitchProvider settingsViewModelProvider;
    public final ViewModelSwitchProvider staticTimetableViewModelProvider;
    public final ViewModelSwitchProvider stopViewModelProvider;
    public final ViewModelSwitchProvider timeInAppViewModelProvider;
    public final ViewModelSwitchProvider timetableRWViewModelProvider;
    public final ViewModelSwitchProvider transportViewModelProvider;
    public final ViewModelSwitchProvider tripInfoViewModelProvider;
    public final Provider providerWrapperProvider;
    public final Provider timetableViewModelFactoryProvider;

    /**
     * activityRetainedComponent is accepted but not stored.
     */
    public ViewModelComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.appComponent = appComponent;
        // The ids passed here must line up with the cases in ViewModelSwitchProvider.get().
        // Changing one number silently binds a field to a different view model type.
        this.clusterViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 0);
        this.favoriteRoutesViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 1);
        this.favoriteStopsViewModelV2Provider = new ViewModelSwitchProvider(appComponent, this, 2);
        this.mainViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 3);
        this.mapViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 4);
        this.pathViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 5);
        this.placesViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 6);
        this.routeInfoViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 7);
        this.routePointViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 8);
        this.scheduleDestinationViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 9);
        this.scheduleViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 10);
        this.searchViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 11);
        this.selectCityDialogViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 12);
        this.selectScheduleCityViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 13);
        this.settingsViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 14);
        this.staticTimetableViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 15);
        this.stopViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 16);
        this.timeInAppViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 17);
        this.timetableRWViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 18);
        this.transportViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 19);
        this.tripInfoViewModelProvider = new ViewModelSwitchProvider(appComponent, this, 20);
        // Only these two are cached, so each view-model component yields one wrapper and one
        // timetable factory. The view model providers above create a new instance on every get().
        this.providerWrapperProvider = DoubleCheck.provider(new ViewModelSwitchProvider(appComponent, this, 21));
        this.timetableViewModelFactoryProvider = DoubleCheck.provider(new ViewModelSwitchProvider(appComponent, this, 22));
    }
}
