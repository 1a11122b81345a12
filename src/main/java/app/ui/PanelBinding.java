/*
 * Holds the views of one inflated panel, together with the kind it was built with, as final fields
 * set once by the constructor. getRoot returns the root view that was given to it, so callers
 * reach the panel through the binding rather than by looking views up.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding of the panel over the top of the map (layout top_info_panel, a FrameLayout): MapBinding
 * keeps it as topInfoPanel and MainActivity hides it as trafficPanel.trafficLayout. The kind is the
 * one the binding was built with (15 for the top info panel).
 */
public final class PanelBinding {
    public final int kind;
    public final View root;
    public final FrameLayout trafficLayout;

    public PanelBinding(int kind, View root, FrameLayout trafficLayout) {
        this.kind = kind;
        this.root = root;
        this.trafficLayout = trafficLayout;
    }

    public View getRoot() {
        return root;
    }
}
