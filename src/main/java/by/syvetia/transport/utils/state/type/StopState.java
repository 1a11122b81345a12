/*
 * Selects a single stop. The constructor records the stop's external id, disconnects the location
 * tracker's connection, empties the back stack and puts a StopInfoFragment with the stop's details
 * into the bottom info panel. The recorded id is the one stop reported as selected and permanent;
 * deInit refreshes the favourite icons on the stop layer.
 */
package by.syvetia.transport.utils.state.type;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.map.markers.StopMarkersLayer;

import by.syvetia.transport.App;
import by.syvetia.transport.utils.state.State;

import app.stopinfo.StopInfoFragment;

import kotlin.jvm.internal.Intrinsics;

import app.di2.R_ids;

import app.location.LocationTracker;

import app.favorite.model.StopEntity;


public final class StopState implements State {

    /**
     * Compared with ids in isPermanent and isSelected; with 42 stored, isSelected(42) is true and
     * isSelected(41) is false.
     */
    private final long selectedStopId;
    public static final int $stable = 0;

    public StopState(
            StopEntity stop,
            FragmentManager fragmentManager,
            LocationTracker locationManager,
            String lang
    ) {
        Intrinsics.checkNotNullParameter(stop, "stop");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(locationManager, "locationManager");
        Intrinsics.checkNotNullParameter(lang, "lang");
        this.selectedStopId = stop.externalId;
        locationManager.getConnection().disconnect();
        // Flag 1 with a null name pops every back stack entry before the stop panel is shown.
        fragmentManager.popBackStack(null, 1);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int bottom_info_panel = R_ids.bottom_info_panel;
        int zero = StopInfoFragment.ZERO;
        String stopName = stop.getLocalizedName(lang);
        double longitude = stop.longitude;
        // Name and address are checked for null before they go into the bundle, so a stop lacking
        // either fails here.
        Intrinsics.checkNotNullParameter(stopName, "stopName");
        String address = stop.address;
        Intrinsics.checkNotNullParameter(address, "stopAddress");
        Fragment fragment = new StopInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("stopName", stopName);
        bundle.putString("stopAddress", address);
        bundle.putLong("stopId", this.selectedStopId);
        bundle.putInt("stopType", stop.transportType);
        bundle.putDouble("stopLatitude", stop.latitude);
        bundle.putDouble("stopLongitude", longitude);
        fragment.setArguments(bundle);
        // replace removes whatever the bottom panel held; the same tag names the back stack entry,
        // so both the fragment and its entry can be found by it.
        transaction.replace(bottom_info_panel, fragment, "StopInfoFragment");
        transaction.addToBackStack("StopInfoFragment");
        transaction.commit();
    }

    @Override
    public String getName() {
        return "StopState";
    }

    @Override
    public void deInit() {
        App app = App.instance;
        ((StopMarkersLayer) App.getInstance().getControllers().stopLayer).refreshFavoriteIcons();
    }

    @Override
    public boolean needToDrawMarkers(float zoom) {
        return DefaultImpls.needToDrawMarkers(this, zoom);
    }

    @Override
    public boolean needToDrawMarker(float zoom, int type) {
        return DefaultImpls.needToDrawMarker(this, zoom, type);
    }

    @Override
    public boolean isPermanent(long id) {
        return id == this.selectedStopId;
    }

    @Override
    public boolean isSelected(long id) {
        return id == this.selectedStopId;
    }

    @Override
    public boolean isVisible(long id) {
        return DefaultImpls.isVisible(this, id);
    }
}
