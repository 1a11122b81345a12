/*
 * Holds typed references to the route point search screen's views: inflate builds the layout and
 * passes it to bind, which casts the root and looks up five children once.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatImageView;

import by.syvetia.transport.R;

/**
 * Binding of layout activity_route_point_search (RoutePointSearchActivity): the close button, the
 * search line with its clear icon, the search and GPS buttons and the history list.
 */
public final class RoutePointSearchBinding {
    public final LinearLayout root;
    /**
     * Always the same LinearLayout as root, set from it in the constructor.
     */
    public final LinearLayout mainLayout;
    public final AppCompatImageView close;
    public final EditText searchLine;
    public final AppCompatImageView searchIcon;
    public final AppCompatImageView gpsIcon;
    public final ListView historyListView;

    /**
     * The constructor takes no separate mainLayout and reuses root for it.
     */
    public RoutePointSearchBinding(LinearLayout root, AppCompatImageView close, EditText searchLine, AppCompatImageView searchIcon, AppCompatImageView gpsIcon, ListView historyListView) {
        this.root = root;
        this.mainLayout = root;
        this.close = close;
        this.searchLine = searchLine;
        this.searchIcon = searchIcon;
        this.gpsIcon = gpsIcon;
        this.historyListView = historyListView;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static RoutePointSearchBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached.
        return inflate(inflater, null, false);
    }

    public static RoutePointSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_route_point_search, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it; the inflater
        // itself never attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RoutePointSearchBinding bind(View view) {
        // The root must be a LinearLayout, or the cast throws; the list comes from
        // history_list_view.
        return new RoutePointSearchBinding((LinearLayout) view,
                Views.require(view, R.id.close),
                Views.require(view, R.id.search_line),
                Views.require(view, R.id.search_icon),
                Views.require(view, R.id.gps_icon),
                Views.require(view, R.id.history_list_view));
    }
}
