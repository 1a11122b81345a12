/*
 * Holds typed references to the main map screen's views, resolved once from an inflated view tree.
 * The static bind walks the tree in a fixed order. It checks top-level controls under the root
 * first, then the layers panel under the map_layers child, including the bottom layers sheet and
 * the transport checkbox group inside it. On the way it builds a BottomMapLayersBinding, a
 * LayerCheckboxesBinding and a MapLayersPanelBinding. Each lookup result is null-checked, and bind
 * throws a NullPointerException naming the first missing id. The constructor only stores what bind
 * found, and the getters hand those views, or three more looked up by id on demand, to the screen
 * code.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import databinding.BottomMapLayersBinding;
import androidx.fragment.app.FragmentContainerView;

import app.di2.R_ids;
import app.ui.layers.LayerCheckboxesBinding;
import app.util.ViewFinder;

/**
 * All fields are public and final, so callers may read views directly or through the getters
 * below. Several getters return the same object under different names: the location button, the
 * search panel and the panel binding each have two.
 */
public final class MainMapBinding {
    /**
     * The root that bind received, stored as RelativeLayout. bind casts it late in its chain, so a
     * root of any other type fails with ClassCastException instead of the missing-view exception.
     */
    public final RelativeLayout rootView;
    public final AppCompatImageView btnLocation;
    public final AppCompatImageView btnZoomIn;
    public final AppCompatImageView btnZoomOut;
    public final CardView floatingSearchPanel;
    public final View grayBackground;
    public final AppCompatImageView ivNavigationBar;
    public final ConstraintLayout loadingIndicator;
    /**
     * Not a view but the nested binding of the layers panel, which bind builds from the map_layers
     * child and its descendants. getLayersView reaches through it to the panel's shade.
     */
    public final MapLayersPanelBinding mapLayers;
    public final AppCompatImageView mapLayersBtn;
    /**
     * The last view bind resolves; it is found only after every other lookup in all three scopes
     * has passed.
     */
    public final ComposeView vendorTicker;

    /**
     * Stores each reference as given, with no null checks. Only bind guarantees that none is null,
     * so a direct call with nulls yields a binding whose getters return null.
     */
    public MainMapBinding(RelativeLayout rootView, AppCompatImageView btnLocation, AppCompatImageView btnZoomIn, AppCompatImageView btnZoomOut, CardView floatingSearchPanel, View grayBackground, AppCompatImageView ivNavigationBar, ConstraintLayout loadingIndicator, MapLayersPanelBinding mapLayers, AppCompatImageView mapLayersBtn, ComposeView vendorTicker) {
        this.rootView = rootView;
        this.btnLocation = btnLocation;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.floatingSearchPanel = floatingSearchPanel;
        this.grayBackground = grayBackground;
        this.ivNavigationBar = ivNavigationBar;
        this.loadingIndicator = loadingIndicator;
        this.mapLayers = mapLayers;
        this.mapLayersBtn = mapLayersBtn;
        this.vendorTicker = vendorTicker;
    }


    /**
     * Resolves every required view under rootView and either returns a binding or throws. The
     * nested ifs run each lookup only if all earlier ones gave a non-null result, so the walk
     * stops at the first missing view. Three scopes keep their own id variable, and each has its
     * own throw: id for the root, layerId for the layers panel and checkboxId for the transport
     * checkbox group. Each result is cast to the type the code expects, and a view of another type
     * throws ClassCastException at that cast.
     */
    public static MainMapBinding bind(View rootView) {
        // Holds the root-level id being tried. It is reassigned before each root lookup, so the
        // final throw names the view that was missing and not an earlier one that was found.
        int id;
        // Falling off the end of this block, or break missingId, means a root-level lookup gave
        // null. The other exits are the return, the throw inside the checkbox group and the throw
        // after missingLayerId.
        missingId:
        {
            // Example: if btn_location is absent, this first check fails and every nested block is
            // skipped. The message then ends with the resource name of btn_location, in the
            // package:type/entry form that getResourceName returns.
            id = R_ids.btn_location;
            AppCompatImageView btnLocation = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (btnLocation != null) {
                id = R_ids.btn_zoom_in;
                AppCompatImageView btnZoomIn = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                if (btnZoomIn != null) {
                    id = R_ids.btn_zoom_out;
                    AppCompatImageView btnZoomOut = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                    if (btnZoomOut != null) {
                        // fake_icon is required but not kept: it is looked up and null-checked
                        // only, so removing it from the layout makes bind throw even though no
                        // field refers to it. The same holds for map_fragment, the dividers,
                        // imageView2 and several labels and containers below.
                        id = R_ids.fake_icon;
                        ConstraintLayout fakeIcon = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
                        if (fakeIcon != null) {
                            id = R_ids.floating_search_panel;
                            CardView floatingSearchPanel = (CardView) ViewFinder.findChildViewById(id, rootView);
                            if (floatingSearchPanel != null) {
                                id = R_ids.gray_background;
                                // Looked up as a plain View, so no cast can fail here; a view of
                                // any type with this id satisfies the check.
                                View grayBackground = ViewFinder.findChildViewById(id, rootView);
                                if (grayBackground != null) {
                                    id = R_ids.iv_navigation_bar;
                                    AppCompatImageView ivNavigationBar = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                                    if (ivNavigationBar != null) {
                                        id = R_ids.loading_indicator;
                                        ConstraintLayout loadingIndicator = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
                                        if (loadingIndicator != null) {
                                            id = R_ids.map_fragment;
                                            // Checked here though not stored; getMapContainer
                                            // fetches the same id again with findViewById whenever
                                            // it is called.
                                            FragmentContainerView mapFragment = (FragmentContainerView) ViewFinder.findChildViewById(id, rootView);
                                            if (mapFragment != null) {
                                                id = R_ids.map_layers;
                                                // The panel root is kept as a plain View for now. It
                                                // is cast to ConstraintLayout only further down,
                                                // after the panel lookups before that point have
                                                // passed.
                                                View mapLayers = ViewFinder.findChildViewById(id, rootView);
                                                if (mapLayers != null) {
                                                    // From here until the panel binding is built,
                                                    // lookups search under mapLayers instead of rootView
                                                    // and record their id in layerId. That value is what
                                                    // the throw after missingLayerId reports, while id
                                                    // stays at map_layers.
                                                    int layerId = R_ids.bottom_map_layers;
                                                    // Leaving this block by falling off its end, or by
                                                    // break missingLayerId, means a panel-level lookup
                                                    // gave null; control then reaches the throw that
                                                    // names layerId.
                                                    missingLayerId:
                                                    {
                                                        // The bottom layers sheet is searched under
                                                        // mapLayers and handed whole to
                                                        // BottomMapLayersBinding.bind, which resolves that
                                                        // sheet's own children.
                                                        View bottomMapLayers = ViewFinder.findChildViewById(layerId, mapLayers);
                                                        if (bottomMapLayers != null) {
                                                            // This nested bind runs before the remaining panel
                                                            // checks, so anything it raises comes before a
                                                            // missing-view error for the option rows, dividers
                                                            // or labels below.
                                                            BottomMapLayersBinding binding_bottomMapLayers_1 = BottomMapLayersBinding.bind(bottomMapLayers);
                                                            layerId = R_ids.btn_map_objects;
                                                            // The three option rows are LinearLayouts.
                                                            // MapLayersPanelBinding's option getters return them
                                                            // as btnTraffic, btnRwStations, btnMapObjects, the
                                                            // reverse of this lookup order.
                                                            LinearLayout btnMapObjects = (LinearLayout) ViewFinder.findChildViewById(layerId, mapLayers);
                                                            if (btnMapObjects != null) {
                                                                layerId = R_ids.btn_rw_stations;
                                                                LinearLayout btnRwStations = (LinearLayout) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                if (btnRwStations != null) {
                                                                    layerId = R_ids.btn_traffic;
                                                                    LinearLayout btnTraffic = (LinearLayout) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                    if (btnTraffic != null) {
                                                                        layerId = R_ids.divider1;
                                                                        // The four dividers must be present, but only their
                                                                        // presence is checked; none of them reaches the
                                                                        // panel binding.
                                                                        View divider1 = ViewFinder.findChildViewById(layerId, mapLayers);
                                                                        if (divider1 != null) {
                                                                            layerId = R_ids.divider2;
                                                                            View divider2 = ViewFinder.findChildViewById(layerId, mapLayers);
                                                                            if (divider2 != null) {
                                                                                layerId = R_ids.divider3;
                                                                                // Example: if divider3 is absent, layerId holds
                                                                                // divider3 when its check fails. Control falls out
                                                                                // of the missingLayerId block to its throw, and the
                                                                                // message names divider3 while id still holds
                                                                                // map_layers.
                                                                                View divider3 = ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                if (divider3 != null) {
                                                                                    layerId = R_ids.divider4;
                                                                                    View divider4 = ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                    if (divider4 != null) {
                                                                                        layerId = R_ids.gray_background_map_layers;
                                                                                        // The panel's shade is kept and passed into the
                                                                                        // panel binding. It is distinct from gray_background
                                                                                        // under the root, which is looked up with id, not
                                                                                        // layerId.
                                                                                        View grayBackgroundMapLayers = ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                        if (grayBackgroundMapLayers != null) {
                                                                                            layerId = R_ids.imageView2;
                                                                                            // Checked and dropped, like the dividers.
                                                                                            AppCompatImageView imageView2 = (AppCompatImageView) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                            if (imageView2 != null) {
                                                                                                layerId = R_ids.iv_btn_map_objects;
                                                                                                // The map objects icon is cast only to ImageView, so
                                                                                                // any ImageView passes, while the other two row
                                                                                                // icons must be AppCompatImageView.
                                                                                                ImageView ivBtnMapObjects = (ImageView) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                                if (ivBtnMapObjects != null) {
                                                                                                    layerId = R_ids.iv_btn_rw_stations;
                                                                                                    AppCompatImageView ivBtnRwStations = (AppCompatImageView) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                                    if (ivBtnRwStations != null) {
                                                                                                        layerId = R_ids.iv_btn_traffic;
                                                                                                        AppCompatImageView ivBtnTraffic = (AppCompatImageView) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                                        if (ivBtnTraffic != null) {
                                                                                                            // The panel root is cast here, after every lookup
                                                                                                            // beneath it so far has passed. A map_layers view
                                                                                                            // that is not a ConstraintLayout throws
                                                                                                            // ClassCastException at this point instead of the
                                                                                                            // missing-view exception.
                                                                                                            ConstraintLayout mapLayersRoot = (ConstraintLayout) mapLayers;
                                                                                                            layerId = R_ids.layout_transport_checkbox;
                                                                                                            // The transport checkbox group is another nested
                                                                                                            // scope. Its own children are searched under it, and
                                                                                                            // their ids are tracked in checkboxId.
                                                                                                            View layoutTransportCheckbox = ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                                            if (layoutTransportCheckbox != null) {
                                                                                                                // checkboxId reports failures inside the group only.
                                                                                                                // The throw for this scope builds its message from
                                                                                                                // the group view's resources.
                                                                                                                int checkboxId = R_ids.checkbox_all_trains;
                                                                                                                AppCompatCheckBox checkboxAllTrains = (AppCompatCheckBox) ViewFinder.findChildViewById(checkboxId, layoutTransportCheckbox);
                                                                                                                if (checkboxAllTrains != null) {
                                                                                                                    checkboxId = R_ids.checkbox_bus;
                                                                                                                    AppCompatCheckBox checkboxBus = (AppCompatCheckBox) ViewFinder.findChildViewById(checkboxId, layoutTransportCheckbox);
                                                                                                                    if (checkboxBus != null) {
                                                                                                                        checkboxId = R_ids.checkbox_metro;
                                                                                                                        AppCompatCheckBox checkboxMetro = (AppCompatCheckBox) ViewFinder.findChildViewById(checkboxId, layoutTransportCheckbox);
                                                                                                                        if (checkboxMetro != null) {
                                                                                                                            checkboxId = R_ids.checkbox_route_taxi;
                                                                                                                            AppCompatCheckBox checkboxRouteTaxi = (AppCompatCheckBox) ViewFinder.findChildViewById(checkboxId, layoutTransportCheckbox);
                                                                                                                            if (checkboxRouteTaxi != null) {
                                                                                                                                checkboxId = R_ids.checkbox_tram;
                                                                                                                                // Example: if checkbox_tram is missing, checkboxId
                                                                                                                                // holds checkbox_tram when its check fails. The
                                                                                                                                // throw inside the group fires, and neither layerId
                                                                                                                                // nor id appears in the message.
                                                                                                                                AppCompatCheckBox checkboxTram = (AppCompatCheckBox) ViewFinder.findChildViewById(checkboxId, layoutTransportCheckbox);
                                                                                                                                if (checkboxTram != null) {
                                                                                                                                    checkboxId = R_ids.checkbox_trolleybus;
                                                                                                                                    AppCompatCheckBox checkboxTrolleybus = (AppCompatCheckBox) ViewFinder.findChildViewById(checkboxId, layoutTransportCheckbox);
                                                                                                                                    if (checkboxTrolleybus != null) {
                                                                                                                                        checkboxId = R_ids.layout_transport_checkbox;
                                                                                                                                        // A ConstraintLayout with the group's own id is
                                                                                                                                        // searched beneath the group. The group root is cast
                                                                                                                                        // to LinearLayout when its binding is built, and no
                                                                                                                                        // view is both types, so for bind to succeed these
                                                                                                                                        // must be two distinct views.
                                                                                                                                        ConstraintLayout layoutTransportCheckbox1 = (ConstraintLayout) ViewFinder.findChildViewById(checkboxId, layoutTransportCheckbox);
                                                                                                                                        if (layoutTransportCheckbox1 != null) {
                                                                                                                                            checkboxId = R_ids.textView2;
                                                                                                                                            // The last view of the group. If it is found, the
                                                                                                                                            // group is complete and its binding can be built.
                                                                                                                                            TextView textView2 = (TextView) ViewFinder.findChildViewById(checkboxId, layoutTransportCheckbox);
                                                                                                                                            if (textView2 != null) {
                                                                                                                                                // All six checkboxes, the inner layout and textView2
                                                                                                                                                // passed, so the checkbox binding is built now,
                                                                                                                                                // before the remaining panel lookups. The cast of
                                                                                                                                                // the group root to LinearLayout can still throw
                                                                                                                                                // ClassCastException here.
                                                                                                                                                LayerCheckboxesBinding layoutTransportCheckbox2 = new LayerCheckboxesBinding((LinearLayout) layoutTransportCheckbox, checkboxAllTrains, checkboxBus, checkboxMetro, checkboxRouteTaxi, checkboxTram, checkboxTrolleybus, layoutTransportCheckbox1, textView2);
                                                                                                                                                // Back to panel-level lookups under mapLayers with
                                                                                                                                                // layerId. map_label, the bottom sheet, the
                                                                                                                                                // container and the layers label are checked but not
                                                                                                                                                // kept.
                                                                                                                                                layerId = R_ids.map_label;
                                                                                                                                                TextView mapLabel = (TextView) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                                                                                if (mapLabel != null) {
                                                                                                                                                    layerId = R_ids.map_layers_bottom_sheet;
                                                                                                                                                    CoordinatorLayout mapLayersBottomSheet = (CoordinatorLayout) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                                                                                    if (mapLayersBottomSheet != null) {
                                                                                                                                                        layerId = R_ids.map_layers_container;
                                                                                                                                                        LinearLayout mapLayersContainer = (LinearLayout) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                                                                                        if (mapLayersContainer != null) {
                                                                                                                                                            layerId = R_ids.map_layers_label;
                                                                                                                                                            TextView mapLayersLabel = (TextView) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                                                                                            if (mapLayersLabel != null) {
                                                                                                                                                                layerId = R_ids.map_type_buttons;
                                                                                                                                                                // The map type buttons are a ComposeView and are
                                                                                                                                                                // kept; they become the panel binding's
                                                                                                                                                                // mapTypeButtons field.
                                                                                                                                                                ComposeView mapTypeButtons = (ComposeView) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                                                                                                if (mapTypeButtons != null) {
                                                                                                                                                                    layerId = R_ids.route_types_btn;
                                                                                                                                                                    ConstraintLayout routeTypesBtn = (ConstraintLayout) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                                                                                                    if (routeTypesBtn != null) {
                                                                                                                                                                        layerId = R_ids.routes_types_params_tv;
                                                                                                                                                                        // Only the params text views of the two type rows
                                                                                                                                                                        // are kept; routes_types_tv and transport_types_tv
                                                                                                                                                                        // are checked for presence only.
                                                                                                                                                                        TextView routesTypesParamsTv = (TextView) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                                                                                                        if (routesTypesParamsTv != null) {
                                                                                                                                                                            layerId = R_ids.routes_types_tv;
                                                                                                                                                                            TextView routesTypesTv = (TextView) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                                                                                                            if (routesTypesTv != null) {
                                                                                                                                                                                layerId = R_ids.transport_checkbox_layout_container;
                                                                                                                                                                                // transport_checkbox_layout_container and
                                                                                                                                                                                // transport_settings_list are required but not kept.
                                                                                                                                                                                LinearLayout transportCheckboxLayoutContainer = (LinearLayout) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                                                                                                                if (transportCheckboxLayoutContainer != null) {
                                                                                                                                                                                    layerId = R_ids.transport_settings_list;
                                                                                                                                                                                    ListView transportSettingsList = (ListView) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                                                                                                                    if (transportSettingsList != null) {
                                                                                                                                                                                        layerId = R_ids.transport_types_btn;
                                                                                                                                                                                        ConstraintLayout transportTypesBtn = (ConstraintLayout) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                                                                                                                        if (transportTypesBtn != null) {
                                                                                                                                                                                            layerId = R_ids.transport_types_params_tv;
                                                                                                                                                                                            TextView transportTypesParamsTv = (TextView) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                                                                                                                            if (transportTypesParamsTv != null) {
                                                                                                                                                                                                layerId = R_ids.transport_types_tv;
                                                                                                                                                                                                TextView transportTypesTv = (TextView) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                                                                                                                                if (transportTypesTv != null) {
                                                                                                                                                                                                    layerId = R_ids.tv_map_objects;
                                                                                                                                                                                                    // The three label text views of the option rows are
                                                                                                                                                                                                    // kept and passed into the panel binding next to
                                                                                                                                                                                                    // their rows and icons.
                                                                                                                                                                                                    TextView tvMapObjects = (TextView) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                                                                                                                                    if (tvMapObjects != null) {
                                                                                                                                                                                                        layerId = R_ids.tv_rw_station;
                                                                                                                                                                                                        TextView tvRwStation = (TextView) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                                                                                                                                        if (tvRwStation != null) {
                                                                                                                                                                                                            layerId = R_ids.tv_traffic;
                                                                                                                                                                                                            TextView tvTraffic = (TextView) ViewFinder.findChildViewById(layerId, mapLayers);
                                                                                                                                                                                                            if (tvTraffic != null) {
                                                                                                                                                                                                                // Every panel lookup has passed, so the panel
                                                                                                                                                                                                                // binding is built from the pieces gathered above.
                                                                                                                                                                                                                // Arguments go positionally into
                                                                                                                                                                                                                // MapLayersPanelBinding's constructor, and many
                                                                                                                                                                                                                // share a type, so swapping two TextView or
                                                                                                                                                                                                                // ConstraintLayout arguments would compile but bind
                                                                                                                                                                                                                // the wrong views.
                                                                                                                                                                                                                MapLayersPanelBinding binding_mapLayers = new MapLayersPanelBinding(binding_bottomMapLayers_1, btnMapObjects, btnRwStations, btnTraffic, grayBackgroundMapLayers, ivBtnMapObjects, ivBtnRwStations, ivBtnTraffic, mapLayersRoot, layoutTransportCheckbox2, mapTypeButtons, routeTypesBtn, routesTypesParamsTv, transportTypesBtn, transportTypesParamsTv, tvMapObjects, tvRwStation, tvTraffic);
                                                                                                                                                                                                                // Lookups return to the root and to id. From here a
                                                                                                                                                                                                                // null result leads to break missingId and the throw
                                                                                                                                                                                                                // at the end, after the panel binding has already
                                                                                                                                                                                                                // been built and is then discarded.
                                                                                                                                                                                                                id = R_ids.map_layers_btn;
                                                                                                                                                                                                                AppCompatImageView mapLayersBtn = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                                                                if (mapLayersBtn != null) {
                                                                                                                                                                                                                    id = R_ids.map_layers_container;
                                                                                                                                                                                                                    // Under the root, map_layers_container must be a
                                                                                                                                                                                                                    // CoordinatorLayout; it is checked and not kept.
                                                                                                                                                                                                                    CoordinatorLayout mapLayersContainer2 = (CoordinatorLayout) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                                                                    if (mapLayersContainer2 != null) {
                                                                                                                                                                                                                        // The root cast happens only here, late in the
                                                                                                                                                                                                                        // chain, and its result is what the constructor
                                                                                                                                                                                                                        // stores as rootView.
                                                                                                                                                                                                                        RelativeLayout rootLayout = (RelativeLayout) rootView;
                                                                                                                                                                                                                        id = R_ids.progress;
                                                                                                                                                                                                                        // progress, show_case_layout and vendor_name are
                                                                                                                                                                                                                        // checked and not kept.
                                                                                                                                                                                                                        ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                                                                        if (progress != null) {
                                                                                                                                                                                                                            id = R_ids.show_case_layout;
                                                                                                                                                                                                                            ConstraintLayout showCaseLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                                                                            if (showCaseLayout != null) {
                                                                                                                                                                                                                                id = R_ids.vendor_name;
                                                                                                                                                                                                                                TextView vendorName = (TextView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                                                                                if (vendorName != null) {
                                                                                                                                                                                                                                    id = R_ids.vendor_ticker;
                                                                                                                                                                                                                                    ComposeView vendorTicker = (ComposeView) ViewFinder.findChildViewById(id, rootView);
                                                                                                                                                                                                                                    if (vendorTicker != null) {
                                                                                                                                                                                                                                        // Reached only when every lookup in all three scopes
                                                                                                                                                                                                                                        // gave a non-null result. Several constructor
                                                                                                                                                                                                                                        // arguments share AppCompatImageView, so the
                                                                                                                                                                                                                                        // compiler would not catch a swap in this call.
                                                                                                                                                                                                                                        return new MainMapBinding(rootLayout, btnLocation, btnZoomIn, btnZoomOut, floatingSearchPanel, grayBackground, ivNavigationBar, loadingIndicator, binding_mapLayers, mapLayersBtn, vendorTicker);
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                                // Reached when one of the last six root-level
                                                                                                                                                                                                                // lookups, from map_layers_btn to vendor_ticker,
                                                                                                                                                                                                                // gave null. id already holds that view's id, so the
                                                                                                                                                                                                                // jump goes straight to the root-level throw.
                                                                                                                                                                                                                break missingId;
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                                // Reached when a panel-level lookup after the
                                                                                                                                                // checkbox group, from map_label to tv_traffic, gave
                                                                                                                                                // null; layerId already names it.
                                                                                                                                                break missingLayerId;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                                // Reached when a lookup inside the checkbox group
                                                                                                                // gave null; checkboxId holds that id, and the
                                                                                                                // group's resources turn it into its full resource
                                                                                                                // name.
                                                                                                                String resourceName = layoutTransportCheckbox.getResources().getResourceName(checkboxId);
                                                                                                                // Each of the three failure paths throws
                                                                                                                // NullPointerException with the same prefix, so only
                                                                                                                // the resource name in the message tells which view
                                                                                                                // the layout lacks.
                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached when bottom_map_layers, or any panel
                                                    // lookup up to the checkbox group, gave null, or
                                                    // through break missingLayerId; the message is built
                                                    // from layerId.
                                                    String resourceName = mapLayers.getResources().getResourceName(layerId);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a root-level lookup up to map_layers gave null, or through break missingId.
        // getResourceName turns id into its full name and itself throws
        // Resources.NotFoundException if the id is unknown.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The names MapFragment, MapClickListener, MapReadyCallback and MainActivity read these views
    // by (as mapContent / mapFragmentContent of MapBinding).

    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that bind received and cast; it is the same object bind was
        // called with.
        return rootView;
    }

    public AppCompatImageView getLocationButton() {
        // Same view as getFirstButton.
        return btnLocation;
    }

    /** The floating search panel; MapFragment hides it while the layers sheet is open. */
    public CardView getSearchPanel() {
        return floatingSearchPanel;
    }

    /** The container a search opens over the map in (search_container, hidden until then). */
    public View getSearchContainer() {
        // Looked up with findViewById on each call rather than held in a field. bind never checks
        // search_container, so this returns null when the tree has no such view.
        return rootView.findViewById(by.syvetia.transport.R.id.search_container);
    }

    /** The container of the map itself (map_fragment; bind checked it is there). */
    public FragmentContainerView getMapContainer() {
        // The result is cast to FragmentContainerView on return, the same type bind checked under
        // this id.
        return rootView.findViewById(R_ids.map_fragment);
    }

    public MapLayersPanelBinding getLayersPanel() {
        // Returns the nested panel binding that bind built; getRouteSettingsPanel returns the same
        // object.
        return mapLayers;
    }

    public MapLayersPanelBinding getRouteSettingsPanel() {
        // An alias of getLayersPanel: there is no separate route settings binding.
        return mapLayers;
    }

    /** The my-location button (click kind 6: location settings, then move to the user). */
    public AppCompatImageView getFirstButton() {
        return btnLocation;
    }

    /** The layers button (click kind 9: back to the map state with the layers sheet expanded). */
    public AppCompatImageView getSecondButton() {
        return mapLayersBtn;
    }

    /** The dimmed background (click kind 10: both layers sheets hidden). */
    public View getThirdButton() {
        // Returned as a plain View, the type bind used for gray_background.
        return grayBackground;
    }

    /** Zoom in (click kind 7). */
    public AppCompatImageView getFourthButton() {
        return btnZoomIn;
    }

    /** Zoom out (click kind 8). */
    public AppCompatImageView getFifthButton() {
        return btnZoomOut;
    }

    /** The shade of the layers panel; BottomSheetStateListener hides it with the choice sheet. */
    public View getLayersView() {
        // Reaches through the panel binding to its shade, the same view that MapLayersPanelBinding
        // returns from getLayersShadow and getOverlay.
        return mapLayers.grayBackgroundMapLayers;
    }

    /** The top controls (the search panel); clickable again once the layers sheets are hidden. */
    public CardView getTopButtonsGroup() {
        // Same CardView as getSearchPanel.
        return floatingSearchPanel;
    }

    /** The map controls column (map_controls: layers, zoom, routes and location buttons). */
    public LinearLayout getButtonsGroup() {
        // Looked up on each call. map_controls is not among the views bind checks, so this can
        // return null, and a view of another type fails the cast to LinearLayout on return.
        return rootView.findViewById(by.syvetia.transport.R.id.map_controls);
    }
}
