package by.syvetia.transport.utils.state.type;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.o1_2;

import app.map.markers.MapLayer;
import app.map.markers.TransportMarkersLayer;

import by.syvetia.transport.App;
import by.syvetia.transport.data.grpc.GrpcConverterKt;
import by.syvetia.transport.data.grpc.entities.GrpcOptimumRoute;
import by.syvetia.transport.utils.state.State;

import d9.b_2;

import app.di2.R_ids;

import java.util.List;

import app.map.ui.PathGroupInfoFragment;

/**
 * Opening this state clears the whole back stack, shows the route group panel and makes the stop
 * and transport layers visible.
 */
public final class PathGroupState implements State {
    public static final int $stable = 0;

    public PathGroupState(
            FragmentManager fragmentManager,
            List<GrpcOptimumRoute> paths,
            GrpcOptimumRoute selectedPath,
            String arrivalDay,
            String lang
    ) {
        b_2.I(fragmentManager, "fragmentManager");
        b_2.I(paths, "paths");
        b_2.I(selectedPath, "selectedPath");
        b_2.I(arrivalDay, "arrivalDay");
        b_2.I(lang, "lang");
        // Flag 1 pops every entry, including the bottom one, so earlier panels do not stay under
        // the new one.
        fragmentManager.popBackStack(null, 1);
        o1_2 transaction = fragmentManager.beginTransaction();
        int main_layout_container = R_ids.main_layout_container;
        c0_2 fragment = new PathGroupInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PathGroupInfoFragmentArguments", GrpcConverterKt.convertOptimumPathGroup(paths));
        // indexOf returns -1 if selectedPath is not in paths, and that value is passed to the
        // fragment unchanged.
        bundle.putInt("SelectedPathPosition", paths.indexOf(selectedPath));
        bundle.putString("ARRIVAL_DAY", arrivalDay);
        bundle.putString("LANGUAGE_CODE", lang);
        fragment.setArguments(bundle);
        transaction.d(main_layout_container, fragment, null, 1);
        transaction.c(null);
        ((a_2) transaction).j(false);
        App app = App.instance;
        ((MapLayer) App.getInstance().getControllers().stopLayer).hide();
        ((TransportMarkersLayer) App.getInstance().getControllers().transportLayer).hide();
    }

    @Override
    public String getName() {
        return "PathGroupState";
    }

    /**
     * No stop marker is visible in this state, whatever its id.
     */
    @Override
    public boolean isVisible(long id) {
        return false;
    }

    /**
     * Shows again the two layers the constructor hid.
     */
    @Override
    public void deInit() {
        App app = App.instance;
        ((MapLayer) App.getInstance().getControllers().stopLayer).show();
        ((MapLayer) App.getInstance().getControllers().transportLayer).show();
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
        return DefaultImpls.isPermanent(this, id);
    }

    @Override
    public boolean isSelected(long id) {
        return DefaultImpls.isSelected(this, id);
    }
}
