/*
 * Holds typed references to a ride's expandable stop list, each set once through the constructor
 * by whoever finds the views. It has no inflate or bind of its own, so no missing-id check happens
 * here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Typed references for path_info_stops_list, the expandable list of the stops a ride passes in
 * PathInfoFragment.
 */
public final class StopsListBinding {
    public final LinearLayout root;
    /** path_info_stops_arrow_down: shown while the list is folded. */
    public final AppCompatImageView arrowDown;
    /** path_info_stops_arrow_up: shown while the list is open. */
    public final AppCompatImageView arrowUp;
    /** path_info_stops_container: one path_info_stop_info row per stop. */
    public final LinearLayout container;
    /** path_info_stops_count */
    public final TextView count;
    /** path_info_stops_info_layout: the row that opens and folds the list. */
    public final LinearLayout infoLayout;
    /** path_info_stops_view_end */
    public final View viewEnd;
    /** path_info_stops_view_start */
    public final View viewStart;

    /**
     * Every reference is stored as given with no null check, so a field is null only if the caller
     * passed null. Showing one arrow while hiding the other is left to the caller.
     */
    public StopsListBinding(LinearLayout root, AppCompatImageView arrowDown, AppCompatImageView arrowUp,
                            LinearLayout container, TextView count, LinearLayout infoLayout, View viewEnd,
                            View viewStart) {
        this.root = root;
        this.arrowDown = arrowDown;
        this.arrowUp = arrowUp;
        this.container = container;
        this.count = count;
        this.infoLayout = infoLayout;
        this.viewEnd = viewEnd;
        this.viewStart = viewStart;
    }
}
