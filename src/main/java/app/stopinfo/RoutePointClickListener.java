/*
 * Click handler tied to one route point that asks PathInfoFragment to focus the map on that
 * point's latitude and longitude. kind picks between two handlers that do the same thing.
 */
package app.stopinfo;

import android.view.View;

import by.syvetia.transport.data.utils.path.RoutePoint;

import maps.GeoPoint;
import kotlin.jvm.internal.Intrinsics;

public final class RoutePointClickListener implements View.OnClickListener {

    /**
     * 0 selects the start-stop handler; any other value selects the info handler.
     */
    public final int kind;
    public final PathInfoFragment owner;
    public final RoutePoint point;

    public RoutePointClickListener(PathInfoFragment pathInfoFragment, RoutePoint routePoint, int kind) {
        this.kind = kind;
        this.owner = pathInfoFragment;
        this.point = routePoint;
    }

    private void onStartStopClick(PathInfoFragment this$0, RoutePoint startStop, View view) {
        // Both handlers throw if the fragment or the point is null; the fragment is not otherwise
        // used, since postMapFocus is called statically.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(startStop, "$startStop");
        PathInfoFragment.postMapFocus(new GeoPoint(startStop.getLat(), startStop.getLon()));
    }

    private void onInfoClick(PathInfoFragment this$0, RoutePoint info, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(info, "$info");
        PathInfoFragment.postMapFocus(new GeoPoint(info.getLat(), info.getLon()));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                onStartStopClick(this.owner, this.point, v);
                break;
            default:
                onInfoClick(this.owner, this.point, v);
                break;
        }
    }
}
