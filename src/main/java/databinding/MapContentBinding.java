/*
 * Keeps typed references to the map content views: bind looks up the three children under the
 * given view and keeps that view, uncast, as the root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import by.syvetia.transport.R;

/**
 * The map content views MainActivity drives (layout fragment_map_content): the map controls, the
 * routes button and the my-location button.
 */
public final class MapContentBinding {
    public final View root;
    public final LinearLayout mapControls;
    public final AppCompatImageView routesButton;
    public final AppCompatImageView locationButton;

    public MapContentBinding(View root, LinearLayout mapControls, AppCompatImageView routesButton, AppCompatImageView locationButton) {
        this.root = root;
        this.mapControls = mapControls;
        this.routesButton = routesButton;
        this.locationButton = locationButton;
    }

    public View getRoot() {
        return root;
    }

    public static MapContentBinding bind(View view) {
        // The root is taken as any View, so unlike the other bindings no cast can fail here;
        // locationButton comes from btn_location.
        return new MapContentBinding(view,
                Views.require(view, R.id.map_controls),
                Views.require(view, R.id.routes_button),
                Views.require(view, R.id.btn_location));
    }
}
