/*
 * Wraps one ride row of the path details after the row has been inflated elsewhere: there is no
 * inflate here, only bind. bind looks up eight ids through ViewFinder.findChildViewById in the
 * same order as the constructor's parameters after the root. It stops at the first missing id with
 * a NullPointerException and casts the rest into typed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.di2.R_ids;
import app.util.ViewFinder;

/**
 * Typed references for path_info_riding_item, one ride of a found path in PathInfoFragment (the
 * binding half of app/db/migration/PathInfoBinding, whose other half is WorkManager code).
 */
public final class PathInfoRidingItemBinding {
    /**
     * The row's root, which must be a ConstraintLayout for the cast in bind.
     */
    public final ConstraintLayout rootView;
    /**
     * The LinearLayouts found under linearLayout12 and linearLayout13, kept untyped beyond
     * LinearLayout.
     */
    public final LinearLayout linearLayout12;
    public final LinearLayout linearLayout13;
    /** path_info_riding_info: the boarding stop's name. */
    public final TextView infoView;
    /** path_info_riding_point */
    public final View pointView;
    /** path_info_riding_start_time */
    public final TextView startTimeView;
    /** path_info_route_color: the ride's line. */
    public final View lineView;
    /** path_info_route_icon */
    public final AppCompatImageView routeIconView;
    /** path_info_route_number */
    public final TextView routeNumberView;

    public PathInfoRidingItemBinding(ConstraintLayout rootView, LinearLayout linearLayout12, LinearLayout linearLayout13,
                                     TextView infoView, View pointView, TextView startTimeView, View lineView,
                                     AppCompatImageView routeIconView, TextView routeNumberView) {
        this.rootView = rootView;
        this.linearLayout12 = linearLayout12;
        this.linearLayout13 = linearLayout13;
        this.infoView = infoView;
        this.pointView = pointView;
        this.startTimeView = startTimeView;
        this.lineView = lineView;
        this.routeIconView = routeIconView;
        this.routeNumberView = routeNumberView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming the first missing id.
     */
    public static PathInfoRidingItemBinding bind(View rootView) {
        // Positions 0 to 7 follow the constructor's arguments after the root: 2 is the info text,
        // 4 the start time, 6 the icon and 7 the number, while 3 and 5 stay plain View.
        int[] ids = {R_ids.linearLayout12, R_ids.linearLayout13, R_ids.path_info_riding_info, R_ids.path_info_riding_point,
                R_ids.path_info_riding_start_time, R_ids.path_info_route_color, R_ids.path_info_route_icon,
                R_ids.path_info_route_number};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Only descendants of the root are searched, so the root's own id never matches.
            views[i] = ViewFinder.findChildViewById(ids[i], rootView);
            if (views[i] == null) {
                // Only the first missing id is reported, because the throw ends the loop.
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The casts of the root and of views 0, 1, 2, 4, 6 and 7 throw ClassCastException if the
        // layout holds other types under those ids.
        return new PathInfoRidingItemBinding((ConstraintLayout) rootView, (LinearLayout) views[0], (LinearLayout) views[1],
                (TextView) views[2], views[3], (TextView) views[4], views[5], (AppCompatImageView) views[6],
                (TextView) views[7]);
    }
}
