/*
 * Click handler for the map point picker. Action 0 acts like Back, and any other action returns
 * the point under the map camera's center to the caller. The result Intent carries the point as
 * ROUTE_POINT. It also copies POINT_TYPE and NEED_CHECK_EMPTY_DOT from the intent that opened the
 * activity, defaulting to 1 and false.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import app.di2.R_strings;
import app.favorite.model.NamedPoint;

import by.syvetia.transport.presentation.ui.SelectPointMapActivity;

import com.google.android.gms.maps.model.LatLng;

import maps.MapHandle;

public final class SelectPointClickListener implements View.OnClickListener {
    public final int action;
    public final SelectPointMapActivity activity;

    public SelectPointClickListener(SelectPointMapActivity selectPointMapActivity, int i) {
        this.action = i;
        this.activity = selectPointMapActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                MapHandle map = this.activity.map;
                // If the map is not ready yet, the click does nothing and the activity stays open.
                if (map != null) {
                    LatLng target = map.googleMap.getCameraPosition().target;
                    double d = target.latitude;
                    double d_2 = target.longitude;
                    String string = this.activity.getString(R_strings.on_map_label);
                    NamedPoint point = new NamedPoint(0L, d, d_2, string, 3);
                    SelectPointMapActivity selectPointMapActivity = this.activity;
                    // -1 is Activity.RESULT_OK. setResult runs before finish so the caller
                    // receives this data.
                    selectPointMapActivity.setResult(-1, new Intent().putExtra("ROUTE_POINT", point).putExtra("POINT_TYPE", selectPointMapActivity.getIntent().getIntExtra("POINT_TYPE", 1)).putExtra("NEED_CHECK_EMPTY_DOT", this.activity.getIntent().getBooleanExtra("NEED_CHECK_EMPTY_DOT", false)));
                    this.activity.finish();
                }
                return;
        }
    }
}
