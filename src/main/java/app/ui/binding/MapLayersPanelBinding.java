/*
 * Groups the views of the map layers panel that MainMapBinding.bind resolves and passes in, and
 * its getters give role names to some of them. It does no lookups of its own except
 * getLayoutMapLayers, which searches under the panel root on every call.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import databinding.BottomMapLayersBinding;

import app.ui.layers.LayerCheckboxesBinding;

/**
 * All fields are final and set only by the constructor, which takes them positionally and stores
 * them without checks.
 */
public final class MapLayersPanelBinding {
    public final BottomMapLayersBinding bottomMapLayers;
    public final LinearLayout btnMapObjects;
    public final LinearLayout btnRwStations;
    public final LinearLayout btnTraffic;
    public final View grayBackgroundMapLayers;
    public final ImageView ivBtnMapObjects;
    public final AppCompatImageView ivBtnRwStations;
    public final AppCompatImageView ivBtnTraffic;
    public final ConstraintLayout mapLayersRoot;
    /**
     * The checkbox group's own binding, which MainMapBinding.bind builds before this one.
     */
    public final LayerCheckboxesBinding transportCheckboxLayout;
    public final ComposeView mapTypeButtons;
    public final ConstraintLayout routeTypesBtn;
    /**
     * Filled from bind's routesTypesParamsTv; getTextRoutesCount returns it.
     */
    public final TextView routeTypesParamsTv;
    public final ConstraintLayout transportTypesBtn;
    public final TextView transportTypesParamsTv;
    public final TextView tvMapObjects;
    public final TextView tvRwStation;
    public final TextView tvTraffic;

    public MapLayersPanelBinding(BottomMapLayersBinding bottomMapLayers, LinearLayout btnMapObjects, LinearLayout btnRwStations, LinearLayout btnTraffic, View grayBackgroundMapLayers, ImageView ivBtnMapObjects, AppCompatImageView ivBtnRwStations, AppCompatImageView ivBtnTraffic, ConstraintLayout mapLayersRoot, LayerCheckboxesBinding transportCheckboxLayout, ComposeView mapTypeButtons, ConstraintLayout routeTypesBtn, TextView routeTypesParamsTv, ConstraintLayout transportTypesBtn, TextView transportTypesParamsTv, TextView tvMapObjects, TextView tvRwStation, TextView tvTraffic) {
        this.bottomMapLayers = bottomMapLayers;
        this.btnMapObjects = btnMapObjects;
        this.btnRwStations = btnRwStations;
        this.btnTraffic = btnTraffic;
        this.grayBackgroundMapLayers = grayBackgroundMapLayers;
        this.ivBtnMapObjects = ivBtnMapObjects;
        this.ivBtnRwStations = ivBtnRwStations;
        this.ivBtnTraffic = ivBtnTraffic;
        this.mapLayersRoot = mapLayersRoot;
        this.transportCheckboxLayout = transportCheckboxLayout;
        this.mapTypeButtons = mapTypeButtons;
        this.routeTypesBtn = routeTypesBtn;
        this.routeTypesParamsTv = routeTypesParamsTv;
        this.transportTypesBtn = transportTypesBtn;
        this.transportTypesParamsTv = transportTypesParamsTv;
        this.tvMapObjects = tvMapObjects;
        this.tvRwStation = tvRwStation;
        this.tvTraffic = tvTraffic;
    }

    // The names MapFragment, MapClickListener and MapReadyCallback read the panel by.

    /** The main layers sheet (layout_map_layers, the one with the BottomSheetBehavior). */
    public ConstraintLayout getLayoutMapLayers() {
        // MainMapBinding.bind never checks layout_map_layers, so this can return null. A view of
        // another type throws ClassCastException at return.
        return mapLayersRoot.findViewById(by.syvetia.transport.R.id.layout_map_layers);
    }

    /** The transport types row: opens the choice sheet for transport. */
    public ConstraintLayout getBtnTransportLayers() {
        return transportTypesBtn;
    }

    /** The route types row: opens the choice sheet for routes. */
    public ConstraintLayout getBtnRouteLayers() {
        return routeTypesBtn;
    }

    /** The dimming shade behind the choice sheet; a tap on it closes the sheet. */
    public View getLayersShadow() {
        // getOverlay returns this same view.
        return grayBackgroundMapLayers;
    }

    public View getOverlay() {
        // Alias of getLayersShadow.
        return grayBackgroundMapLayers;
    }

    public LayerCheckboxesBinding getCheckboxes() {
        return transportCheckboxLayout;
    }

    public TextView getTextRoutesCount() {
        // Returns the params text view of the route types row as it is; no count is computed here.
        return routeTypesParamsTv;
    }

    public TextView getTextTransportCount() {
        return transportTypesParamsTv;
    }

    /** The map type buttons (MapReadyCallback sets their content). */
    public ComposeView getComposeView() {
        return mapTypeButtons;
    }

    /** The three layer buttons MapClickListener (kind 11) tells apart by view. */
    public LinearLayout getFirstOption() {
        // The option getters run btnTraffic, btnRwStations, btnMapObjects, the reverse of the
        // field order.
        return btnTraffic;
    }

    public LinearLayout getSecondOption() {
        return btnRwStations;
    }

    public LinearLayout getThirdOption() {
        return btnMapObjects;
    }
}
