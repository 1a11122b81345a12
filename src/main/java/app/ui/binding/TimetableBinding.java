/*
 * Holds typed references to the stop sheet's views and builds them from an inflated view. inflate
 * creates the tree and hands it to bind. bind finds each view through require, wraps the
 * ComposeView and the ProgressBar in small holder classes, and passes them to the constructor. The
 * constructor itself also looks up sheet_info and exposes the root a second time as
 * fragmentLayout. Even a binding built straight from the constructor therefore throws a
 * NullPointerException when sheet_info is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import by.syvetia.transport.R;

/**
 * Binding of layout fragment_stop_info (StopInfoFragment, the stop's arrivals sheet): the header,
 * the collapsed top part with its ComposeView, the routes list with its container, the empty text
 * and the loading indicator.
 */
public final class TimetableBinding {
    public final CoordinatorLayout root;
    public final FrameLayout viewHeader;
    public final TopCollapsed includeTop;
    public final FrameLayout timetableListContainer;
    public final RecyclerView timetableList;
    public final TextView emptyRoutes;
    public final Loading layoutTimetable;
    /** The root under the name SheetStateCallback reads it by (fragment_layout). */
    public final CoordinatorLayout fragmentLayout;
    /** The info part of the sheet (sheet_info) SheetStateCallback fades in when the sheet expands. */
    public final SheetInfo sheetInfo;

    public TimetableBinding(CoordinatorLayout root, FrameLayout viewHeader, TopCollapsed includeTop, FrameLayout timetableListContainer, RecyclerView timetableList, TextView emptyRoutes, Loading layoutTimetable) {
        this.root = root;
        this.viewHeader = viewHeader;
        this.includeTop = includeTop;
        this.timetableListContainer = timetableListContainer;
        this.timetableList = timetableList;
        this.emptyRoutes = emptyRoutes;
        this.layoutTimetable = layoutTimetable;
        // fragmentLayout is the very same object as root, not a second view.
        this.fragmentLayout = root;
        // This lookup runs on every construction and uses the root's findViewById, so the root
        // must already contain sheet_info. A missing one throws before the binding exists.
        this.sheetInfo = new SheetInfo(require(root, R.id.sheet_info));
    }

    public CoordinatorLayout getRoot() {
        return root;
    }

    public static TimetableBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TimetableBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent; otherwise the parent is used only for the
        // root's layout params.
        View root = inflater.inflate(R.layout.fragment_stop_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TimetableBinding bind(View view) {
        // Arguments are evaluated left to right, so the first missing id among view_header,
        // compose_view, timetable_list_container, timetable_list, empty_routes and progress_bar is
        // the one reported. sheet_info is checked last, inside the constructor.
        return new TimetableBinding((CoordinatorLayout) view,
                require(view, R.id.view_header),
                new TopCollapsed(require(view, R.id.compose_view)),
                require(view, R.id.timetable_list_container),
                require(view, R.id.timetable_list),
                require(view, R.id.empty_routes),
                new Loading(require(view, R.id.progress_bar)));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id) {
        // Searches the root and its whole subtree, so an id anywhere in the inflated tree is
        // found.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast to T is unchecked, so a wrong view type surfaces as ClassCastException where
        // the caller uses the result as its concrete type, not here.
        return (T) view;
    }

    /** The collapsed top part (fragment_stop_info_top_collapsed): its ComposeView. */
    public static final class TopCollapsed {
        public final ComposeView composeView;

        public TopCollapsed(ComposeView composeView) {
            this.composeView = composeView;
        }
    }

    /** The loading indicator over the routes list. */
    public static final class Loading {
        public final ProgressBar progressBar;

        public Loading(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }
    }

    /** The info part of the sheet (sheet_info): its root ConstraintLayout. */
    public static final class SheetInfo {
        public final ConstraintLayout root;

        public SheetInfo(ConstraintLayout root) {
            this.root = root;
        }
    }
}
