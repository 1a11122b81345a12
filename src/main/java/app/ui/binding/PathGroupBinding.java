/*
 * Builds the typed references of the path sheet from its inflated view. inflate creates the view
 * tree with no parent and passes it to bind. bind looks up seven ids in a fixed order through
 * ViewFinder.findChildViewById and casts each result to the type its field takes. The order of the
 * ids array is what ties each found view to its constructor argument, so adding or moving a view
 * means changing both together.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Gallery;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.di2.LayoutIds;
import app.util.ViewFinder;
import by.syvetia.transport.R;

/**
 * Typed references for path_group_layout, the sheet of found trip paths (PathGroupInfoFragment).
 * The field names are the ones the fragment reads; each comment says which view it holds.
 */
public final class PathGroupBinding {
    /**
     * The inflated root, cast in bind, so the layout's root must be a CoordinatorLayout.
     */
    public final CoordinatorLayout rootView;
    /** path_list_gallery_layout: the FrameLayout that carries the BottomSheetBehavior. */
    public final FrameLayout callback;
    /** path_list_gallery: the path variants. */
    public final Gallery processor;
    /** path_info: where the chosen path's legs are shown. */
    public final FrameLayout worker;
    /** path_group_back: back to the map. */
    public final View taskExecutor;
    /** path_list_to_next: the area right of the centred variant. */
    public final View tags;
    /** path_list_to_prev: the area left of the centred variant. */
    public final View workSpecId;
    /** path_list_overlap: a cover over the map, gone unless shown. */
    public final View overlap;

    public PathGroupBinding(CoordinatorLayout rootView, FrameLayout callback, Gallery processor, FrameLayout worker,
                            View taskExecutor, View tags, View workSpecId, View overlap) {
        this.rootView = rootView;
        this.callback = callback;
        this.processor = processor;
        this.worker = worker;
        this.taskExecutor = taskExecutor;
        this.tags = tags;
        this.workSpecId = workSpecId;
        this.overlap = overlap;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static PathGroupBinding inflate(LayoutInflater inflater) {
        // With no parent the root is not attached, and its own layout attributes have no parent to
        // build params from.
        return bind(inflater.inflate(LayoutIds.path_group_layout, null, false));
    }

    /**
     * Throws NullPointerException naming the first missing id.
     */
    public static PathGroupBinding bind(View rootView) {
        // Index i here is views[i] below: 0 the gallery layout, 1 the gallery, 2 path info, 3
        // back, 4 to next, 5 to prev, 6 the overlap.
        int[] ids = {R.id.path_list_gallery_layout, R.id.path_list_gallery, R.id.path_info, R.id.path_group_back,
                R.id.path_list_to_next, R.id.path_list_to_prev, R.id.path_list_overlap};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The search covers only the root's descendants, so an id carried by the root itself
            // would count as missing.
            views[i] = ViewFinder.findChildViewById(ids[i], rootView);
            if (views[i] == null) {
                // The loop stops at the first null, so later missing ids are not reported in the
                // same message.
                throw new NullPointerException(
                        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Casts by index. A view of another type under one of these ids throws ClassCastException
        // here rather than at use.
        return new PathGroupBinding((CoordinatorLayout) rootView, (FrameLayout) views[0], (Gallery) views[1],
                (FrameLayout) views[2], views[3], views[4], views[5], views[6]);
    }
}
