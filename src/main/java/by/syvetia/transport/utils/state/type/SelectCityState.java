/*
 * Opens the city search panel: the constructor empties the fragment back stack and adds a
 * SearchPanelFragment2, with no arguments, to the main container as a new back stack entry. deInit
 * does nothing, so leaving this state does not remove the panel, and every stop rule keeps the
 * State defaults.
 */
package by.syvetia.transport.utils.state.type;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import by.syvetia.transport.utils.state.State;

import kotlin.jvm.internal.Intrinsics;

import app.di2.R_ids;

import app.map.ui.SearchPanelFragment2;

public final class SelectCityState implements State {
    public static final int $stable = 0;

    public SelectCityState(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // Flag 1 is POP_BACK_STACK_INCLUSIVE with a null name, so all existing back stack entries
        // are popped first.
        fragmentManager.popBackStack(null, 1);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int main_layout_container = R_ids.main_layout_container;
        Fragment fragment = new SearchPanelFragment2();
        // add rather than replace leaves any fragment already in the container in place.
        transaction.add(main_layout_container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public String getName() {
        return "SelectCityState";
    }

    @Override
    public void deInit() { }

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
        return DefaultImpls.isPermanent(this, id);
    }

    @Override
    public boolean isSelected(long id) {
        return DefaultImpls.isSelected(this, id);
    }

    @Override
    public boolean isVisible(long id) {
        return DefaultImpls.isVisible(this, id);
    }
}
