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
 * Typed references for the map layers panel. Only some of the panel views found by
 * MainMapBinding.bind are kept. The dividers, labels, lists and containers are checked there but
 * not stored.
 */
public final class MapLayersPanelBinding {
    /**
     * The nested bottom sheet binding. It is built from its own root inside the panel.
     */
    public final BottomMapLayersBinding bottomMapLayers;
    public final LinearLayout btnMapObjects;
    public final LinearLayout btnRwStations;
    public final LinearLayout btnTraffic;
    public final View grayBackgroundMapLayers;
    public final ImageView ivBtnMapObjects;
    public final AppCompatImageView ivBtnRwStations;
    public final AppCompatImageView ivBtnTraffic;
    /**
     * The panel root. MainMapBinding.bind casts it to ConstraintLayout, and that cast would have
     * failed for any other type.
     */
    public final ConstraintLayout mapLayersRoot;
    /**
     * The binding for the transport checkbox group. It is built only once all of its checkboxes
     * and texts exist.
     */
    public final LayerCheckboxesBinding transportCheckboxLayout;
    public final ComposeView mapTypeButtons;
    public final ConstraintLayout routeTypesBtn;
    public final TextView routeTypesParamsTv;
    public final ConstraintLayout transportTypesBtn;
    public final TextView transportTypesParamsTv;
    public final TextView tvMapObjects;
    public final TextView tvRwStation;
    public final TextView tvTraffic;

    /**
     * Stores references as given and does no checks. Values from MainMapBinding.bind are never
     * null.
     */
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

}
