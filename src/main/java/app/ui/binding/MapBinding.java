/*
 * Holds typed references to the map screen's views and builds them from an inflated view. inflate
 * creates the view tree, attaches it to a parent if asked, and hands it to bind. bind finds each
 * required view through require, binds the nested map content through MainMapBinding.bind, and
 * wraps the top panel in a PanelBinding. A missing id ends the bind with a NullPointerException,
 * so a returned binding has every view it looks up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import app.ui.PanelBinding;
import by.syvetia.transport.R;

/**
 * Binding of layout fragment_map (MapFragment's view): the map content (MainMapBinding), the
 * panel over the top of the map and the bottom info panel the route and transport sheets drive.
 */
public final class MapBinding {
    /**
     * The layout's root view; bind passes this same ConstraintLayout as rootLayout too.
     */
    public final ConstraintLayout root;
    public final FragmentContainerView bottomInfoPanel;
    public final ConstraintLayout rootLayout;
    public final MainMapBinding mapContent;
    public final PanelBinding topInfoPanel;

    public MapBinding(ConstraintLayout root, FragmentContainerView bottomInfoPanel, ConstraintLayout rootLayout, MainMapBinding mapContent, PanelBinding topInfoPanel) {
        this.root = root;
        this.bottomInfoPanel = bottomInfoPanel;
        this.rootLayout = rootLayout;
        this.mapContent = mapContent;
        this.topInfoPanel = topInfoPanel;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /** The map content under the name BottomSheetStateListener reads it by. */
    public MainMapBinding getContent() {
        return mapContent;
    }

    /** The map content under the name MapReadyCallback reads it by. */
    public MainMapBinding getMapFragmentContent() {
        return mapContent;
    }

    /** The panel over the map under the name MainActivity.hideMapOverlay reads it by. */
    public PanelBinding getTrafficPanel() {
        return topInfoPanel;
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent supplies layout params.
     */
    public static MapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it, and attaching is done
        // by the next step. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Binds fragment_map the way MapFragmentLambda (kind 0) does. */
    public static MapBinding bind(View view) {
        CoordinatorLayout bottomInfoContainer = require(view, R.id.bottom_info_container);
        FragmentContainerView bottomInfoPanel = require(view, R.id.bottom_info_panel);
        // The cast requires the layout's root to be a ConstraintLayout, and root and rootLayout
        // both receive this one object.
        ConstraintLayout rootView = (ConstraintLayout) view;
        MainMapBinding mapContent = MainMapBinding.bind(require(view, R.id.map_fragment_content));
        FrameLayout topInfoPanel = require(view, R.id.top_info_panel);
        return new MapBinding(rootView, bottomInfoPanel, rootView, mapContent, new PanelBinding(15, topInfoPanel, topInfoPanel));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        // findViewById searches the root itself and its whole subtree. ViewFinder differs: it
        // looks only below the root.
        View view = root.findViewById(id);
        if (view == null) {
            // The message names the resource entry of the missing id, resolved through the root's
            // resources.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
