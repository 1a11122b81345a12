/*
 * Holds one timeline point's views in a single type for both of its layouts, with variant telling
 * which layout was used and so which fields are set. Only the item layout is inflated and bound
 * here, by inflate. The public constructor serves callers that already have the views, and it
 * leaves thirdChild null. Code reading this binding has to check variant, or null, before using
 * firstChild or thirdChild.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.di2.LayoutIds;
import app.di2.R_ids;
import app.util.ViewFinder;

/**
 * Typed references for one point of PathInfoFragment's timeline, in either of its two layouts:
 * variant 8 is path_info_point_item (a start, end or change marker: point view, time, stop name),
 * variant 10 is path_info_stop_info (a stop a ride passes: dot, line, stop name). nameView is the
 * stop's name in both; the text updaters fill it once the stop is loaded.
 */
public final class PathPointBinding {
    public final View root;
    /** path_info_stop_dot (variant 10). */
    public final View firstChild;
    /** path_info_point_start_time (variant 8) or path_info_stop_line (variant 10). */
    public final View secondChild;
    /** path_info_point_view (variant 8). */
    public final View thirdChild;
    /** path_info_point_info (variant 8) or path_info_stop_name (variant 10). */
    public final TextView nameView;
    /**
     * inflate always sets 8 with firstChild null. The public constructor takes whatever the caller
     * passes and always leaves thirdChild null.
     */
    public final int variant;

    public PathPointBinding(View root, View firstChild, View secondChild, TextView nameView, int variant) {
        // thirdChild has no parameter here, so it is always null for a binding built this way.
        this(root, firstChild, secondChild, null, nameView, variant);
    }

    private PathPointBinding(View root, View firstChild, View secondChild, View thirdChild, TextView nameView,
                             int variant) {
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.nameView = nameView;
        this.variant = variant;
    }

    /**
     * Inflates path_info_point_item (variant 8); throws NullPointerException naming the first
     * missing id.
     */
    public static PathPointBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(LayoutIds.path_info_point_item, null, false);
        // Order of the ids: 0 the name text, 1 the start time, 2 the point view. The return below
        // reorders them into the fields.
        int[] ids = {R_ids.path_info_point_info, R_ids.path_info_point_start_time, R_ids.path_info_point_view};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewFinder.findChildViewById(ids[i], root);
            if (views[i] == null) {
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // firstChild stays null because the item layout has no dot. views[0] becomes nameView,
        // views[1] secondChild and views[2] thirdChild.
        return new PathPointBinding(root, null, views[1], views[2], (TextView) views[0], 8);
    }
}
