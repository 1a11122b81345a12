package by.syvetia.transport.utils.state.type;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.o1_2;

import by.syvetia.transport.utils.state.State;

import d9.b_2;

import app.di2.R_ids;

import app.map.ui.SearchPanelFragment2;

/**
 * Opening this state clears the back stack and shows the city search panel in the main container.
 */
public final class SelectCityState implements State {
    public static final int $stable = 0;

    public SelectCityState(FragmentManager fragmentManager) {
        b_2.I(fragmentManager, "fragmentManager");
        // Flag 1 pops the whole back stack, so the search panel replaces any open panel.
        fragmentManager.popBackStack(null, 1);
        o1_2 transaction = fragmentManager.beginTransaction();
        int main_layout_container = R_ids.main_layout_container;
        c0_2 fragment = new SearchPanelFragment2();
        transaction.d(main_layout_container, fragment, null, 1);
        transaction.c(null);
        ((a_2) transaction).j(false);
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
