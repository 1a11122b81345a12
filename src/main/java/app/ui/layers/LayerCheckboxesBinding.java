/*
 * Holds typed references to the transport-type checkboxes of the map layers panel, set once
 * through the constructor. Two getters expose the route-taxi and all-trains checkboxes under
 * second names, so the field and the getter reach the same view.
 */
package app.ui.layers;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The transport-type checkboxes of the map layers panel (layout layout_transport_checkbox), built
 * by MainMapBinding.bind once each of its views is found.
 */
public final class LayerCheckboxesBinding {
    public final LinearLayout root;
    /**
     * The all-trains checkbox; getCheckboxTrain returns this same view.
     */
    public final AppCompatCheckBox checkboxAllTrains;
    public final AppCompatCheckBox checkboxBus;
    public final AppCompatCheckBox checkboxMetro;
    /**
     * getCheckboxRoutetaxi returns this same view despite the different spelling of its name.
     */
    public final AppCompatCheckBox checkboxRouteTaxi;
    public final AppCompatCheckBox checkboxTram;
    public final AppCompatCheckBox checkboxTrolleybus;
    public final ConstraintLayout layoutTransportCheckbox;
    public final TextView textView2;

    /**
     * References are stored without checks. Finding each view is done before this constructor is
     * called.
     */
    public LayerCheckboxesBinding(LinearLayout root, AppCompatCheckBox checkboxAllTrains, AppCompatCheckBox checkboxBus, AppCompatCheckBox checkboxMetro, AppCompatCheckBox checkboxRouteTaxi, AppCompatCheckBox checkboxTram, AppCompatCheckBox checkboxTrolleybus, ConstraintLayout layoutTransportCheckbox, TextView textView2) {
        this.root = root;
        this.checkboxAllTrains = checkboxAllTrains;
        this.checkboxBus = checkboxBus;
        this.checkboxMetro = checkboxMetro;
        this.checkboxRouteTaxi = checkboxRouteTaxi;
        this.checkboxTram = checkboxTram;
        this.checkboxTrolleybus = checkboxTrolleybus;
        this.layoutTransportCheckbox = layoutTransportCheckbox;
        this.textView2 = textView2;
    }

    public LinearLayout getRoot() {
        return root;
    }

    // The names MapFragment reads two of the checkboxes by.

    public AppCompatCheckBox getCheckboxRoutetaxi() {
        return checkboxRouteTaxi;
    }

    public AppCompatCheckBox getCheckboxTrain() {
        return checkboxAllTrains;
    }
}
