/*
 * Selects a group of stops. The constructor copies each stop's external id into a list, empties
 * the back stack, shows a StopsGroupInfoFragment named after the first stop and carrying the stop
 * count in the bottom info panel, and hides the transport and stop layers. Every stop in the list
 * is reported selected and permanent; deInit undoes the hiding.
 */
package by.syvetia.transport.utils.state.type;


import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.map.markers.MapLayer;
import app.map.markers.StopMarkersLayer;
import app.map.markers.TransportMarkersLayer;

import by.syvetia.transport.App;
import by.syvetia.transport.utils.state.State;

import app.stopinfo.StopsGroupInfoFragment;

import kotlin.jvm.internal.Intrinsics;

import locale.LocaleManager;

import app.di2.R_ids;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.favorite.model.StopEntity;

public final class StopsGroupState implements State {
    /**
     * Ids in the same order as the stops given; duplicates are kept.
     */
    private final List<Long> selectedStopsId;
    public static final int $stable = 8;

    public StopsGroupState(
            FragmentManager fragmentManager,
            LocaleManager localeManager,
            List<StopEntity> stops
    ) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(localeManager, "localeManager");
        Intrinsics.checkNotNullParameter(stops, "stops");
        List<StopEntity> list = stops;
        ArrayList arrayList = new ArrayList(list.size());
        Iterator it = list.iterator();
        // Example: stops with external ids 5 and 9 give [5, 9], so isSelected(9) is true and
        // isSelected(7) is false.
        while (it.hasNext()) {
            arrayList.add(Long.valueOf(((StopEntity) it.next()).externalId));
        }
        this.selectedStopsId = arrayList;
        // Flag 1 with a null name pops every back stack entry before the group panel is shown.
        fragmentManager.popBackStack(null, 1);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int bottom_info_panel = R_ids.bottom_info_panel;
        int zero = StopsGroupInfoFragment.ZERO;
        // first throws NoSuchElementException on an empty list, so a group needs at least one
        // stop; the language comes from the static LocaleManager.getLanguage().
        String stopsGroupName = ((StopEntity) kotlin.collections.CollectionsKt.first(stops)).getLocalizedName(LocaleManager.getLanguage());
        int size = stops.size();
        Intrinsics.checkNotNullParameter(stopsGroupName, "stopsGroupName");
        Fragment fragment = new StopsGroupInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("stopsGroupName", stopsGroupName);
        bundle.putInt("stopsCount", size);
        fragment.setArguments(bundle);
        // replace swaps out the bottom panel's content; the tag also names the back stack entry.
        transaction.replace(bottom_info_panel, fragment, "StopsGroupInfoFragment");
        transaction.addToBackStack("StopsGroupInfoFragment");
        transaction.commit();
        App app = App.instance;
        ((TransportMarkersLayer) App.getInstance().getControllers().transportLayer).hide();
        ((MapLayer) App.getInstance().getControllers().stopLayer).hide();
    }

    @Override
    public String getName() {
        return "StopsGroupState";
    }

    /**
     * Shows again the layers the constructor hid, then refreshes favourite icons so the group's
     * markers lose their selected look.
     */
    @Override
    public void deInit() {
        App app = App.instance;
        ((MapLayer) App.getInstance().getControllers().transportLayer).show();
        ((MapLayer) App.getInstance().getControllers().stopLayer).show();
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
        // contains boxes the long to a Long, so ids are matched by value in a linear scan of the
        // list.
        return this.selectedStopsId.contains(id);
    }

    @Override
    public boolean isSelected(long id) {
        return this.selectedStopsId.contains(id);
    }

    @Override
    public boolean isVisible(long id) {
        return DefaultImpls.isVisible(this, id);
    }
}
