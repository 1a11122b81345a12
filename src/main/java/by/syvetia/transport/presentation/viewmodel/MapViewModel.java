/*
 * Holds the location, locale and dispatcher dependencies of the map screen and offers a static
 * helper that shows an address on the map. The helper switches the global state machine to an
 * address state for the point. It then opens a StopInfoDialog whose arguments carry the address
 * name, region and coordinates.
 */
package by.syvetia.transport.presentation.viewmodel;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;

import by.syvetia.transport.data.grpc.response.ShowAddressOnMap;
import by.syvetia.transport.utils.state.StateMachine;
import by.syvetia.transport.utils.state.type.AddressState;

import app.stopinfo.StopInfoDialog;

import kotlin.jvm.internal.Intrinsics;

import locale.LocaleManager;

import dispatchers.AppDispatchers;

import app.location.LocationTracker;

import maps.GeoPoint;

import profile.ProfileBuilder;

public final class MapViewModel extends ViewModel {
    public final LocationTracker locationManager;
    public final LocaleManager localeManager;
    public final AppDispatchers dispatchers;
    public final ProfileBuilder exceptionHandler;
    /** Whether the map controls are hidden (MapFragment sets it while the layers sheet is open or moving). */
    public boolean hideUI;

    public MapViewModel(LocationTracker locationManager,
                        LocaleManager localeManager,
                        AppDispatchers dispatchers) {
        super();
        Intrinsics.checkNotNullParameter(locationManager, "locationManager");
        Intrinsics.checkNotNullParameter(localeManager, "localeManager");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.locationManager = locationManager;
        this.localeManager = localeManager;
        this.dispatchers = dispatchers;
        this.exceptionHandler = new ProfileBuilder(7);
    }

    public static final void showAddressOnMap(FragmentManager fragmentManager,
                                              ShowAddressOnMap args,
                                              GeoPoint latLng) {
        // The state switch comes first, before any argument is read.
        StateMachine.INSTANCE.switchTo(new AddressState(latLng));
        int requestCode = StopInfoDialog.DEFAULT_INDEX;
        String name = args.getName();
        // A missing name or region becomes an empty string, so the dialog always finds both keys
        // with a non-null value.
        if (name == null) {
            name = "";
        }

        String region = args.getRegion();
        if (region == null) {
            region = "";
        }

        Intrinsics.checkNotNullParameter(latLng, "latLng");
        StopInfoDialog dialog = new StopInfoDialog();
        Bundle bundle = new Bundle();
        bundle.putString("ADDRESS_STRING", name);
        bundle.putString("SUB_ADDRESS_STRING", region);
        // The point is stored as two doubles, latitude then longitude, taken from its wrapped
        // LatLng.
        bundle.putDouble("ADDRESS_LAT", latLng.latLng.latitude);
        bundle.putDouble("ADDRESS_LON", latLng.latLng.longitude);
        dialog.setArguments(bundle);
        // Shown under the tag AddressInfoFragment, by which the fragment manager can look the
        // dialog up.
        dialog.show(fragmentManager, "AddressInfoFragment");
    }
}
