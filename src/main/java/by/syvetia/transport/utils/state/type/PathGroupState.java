/*
 * Shows a group of route options. The constructor clears the fragment back stack, puts a
 * PathGroupInfoFragment holding the routes and the chosen one into the main container, and hides
 * the stop and transport layers; deInit shows them again. No stop is reported visible in this
 * mode, while the other rules keep their defaults.
 */
package by.syvetia.transport.utils.state.type;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.map.markers.MapLayer;
import app.map.markers.TransportMarkersLayer;

import by.syvetia.transport.App;
import by.syvetia.transport.data.grpc.GrpcConverterKt;
import by.syvetia.transport.data.grpc.entities.GrpcOptimumRoute;
import by.syvetia.transport.utils.state.State;

import kotlin.jvm.internal.Intrinsics;

import app.di2.R_ids;

import java.util.List;

import app.map.ui.PathGroupInfoFragment;

public final class PathGroupState implements State {
    public static final int $stable = 0;

    public PathGroupState(
            FragmentManager fragmentManager,
            List<GrpcOptimumRoute> paths,
            GrpcOptimumRoute selectedPath,
            String arrivalDay,
            String lang
    ) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(paths, "paths");
        Intrinsics.checkNotNullParameter(selectedPath, "selectedPath");
        Intrinsics.checkNotNullParameter(arrivalDay, "arrivalDay");
        Intrinsics.checkNotNullParameter(lang, "lang");
        // Flag 1 is POP_BACK_STACK_INCLUSIVE and the name is null, so every back stack entry is
        // popped before the new fragment goes in.
        fragmentManager.popBackStack(null, 1);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int main_layout_container = R_ids.main_layout_container;
        Fragment fragment = new PathGroupInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("PathGroupInfoFragmentArguments", GrpcConverterKt.convertOptimumPathGroup(paths));
        // indexOf compares with equals and gives -1 when selectedPath is not in paths; that -1 is
        // passed on unchanged.
        bundle.putInt("SelectedPathPosition", paths.indexOf(selectedPath));
        bundle.putString("ARRIVAL_DAY", arrivalDay);
        bundle.putString("LANGUAGE_CODE", lang);
        fragment.setArguments(bundle);
        transaction.add(main_layout_container, fragment);
        // The back stack entry is unnamed, and commit schedules the transaction rather than
        // running it at once.
        transaction.addToBackStack(null);
        transaction.commit();
        App app = App.instance;
        ((MapLayer) App.getInstance().getControllers().stopLayer).hide();
        ((TransportMarkersLayer) App.getInstance().getControllers().transportLayer).hide();
    }

    @Override
    public String getName() {
        return "PathGroupState";
    }

    /**
     * Overrides the default true: every id, whatever its value, reports not visible.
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
