/*
 * Holds typed references to the map layers sheet's views: bind casts the root and looks up the
 * three children, and the short-named methods return the same references as the fields.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import by.syvetia.transport.R;

/**
 * The bottom sheet of the map layers panel (layout bottom_map_layers): its title, its close button
 * and the ComposeView with the choices. The root is the sheet MapFragment drives with a
 * BottomSheetBehavior.
 */
public final class BottomMapLayersBinding {
    public final ConstraintLayout root;
    public final TextView mapLayersDialogName;
    public final AppCompatImageView imgClose;
    public final ComposeView bottomMapLayersList;

    public BottomMapLayersBinding(ConstraintLayout root, TextView mapLayersDialogName, AppCompatImageView imgClose, ComposeView bottomMapLayersList) {
        this.root = root;
        this.mapLayersDialogName = mapLayersDialogName;
        this.imgClose = imgClose;
        this.bottomMapLayersList = bottomMapLayersList;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static BottomMapLayersBinding bind(View view) {
        // The root must be a ConstraintLayout, or the cast throws; each child lookup goes through
        // Views.require.
        return new BottomMapLayersBinding((ConstraintLayout) view,
                Views.require(view, R.id.map_layers_dialog_name),
                Views.require(view, R.id.img_close),
                Views.require(view, R.id.bottom_map_layers_list));
    }

    // The short names MapFragment calls this binding by (it knows it as g_2): a(View) = bind,
    // d() = the root sheet, g = the close button, j = the title, f = the ComposeView with the
    // choices.

    public static BottomMapLayersBinding a(View view) {
        // Delegates to bind, so both names give a new binding over the same views.
        return bind(view);
    }

    /**
     * Returns root, the same object that getRoot returns.
     */
    public ConstraintLayout d() {
        return root;
    }

    /**
     * Kotlin reads getG, getJ and getF as the properties g, j and f.
     */
    public AppCompatImageView getG() {
        return imgClose;
    }

    public TextView getJ() {
        return mapLayersDialogName;
    }

    public ComposeView getF() {
        return bottomMapLayersList;
    }
}
