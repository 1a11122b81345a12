package by.syvetia.transport.utils.constants;

import android.text.format.DateFormat;

import java.util.Calendar;

import by.syvetia.transport.App;
import by.syvetia.transport.data.utils.CurrentHourLocaleKt;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import app.di2.Constants;

import maps.LatLngBounds2;
import maps.MapHandle;

public final class ConstantsKt {
  /**
   * Helper method for convert date from millis to date.
   *
   * @param millis     date in milliseconds
   * @param dateFormat date's format
   * @return formatted date
   */
  public static final String convertDate(long millis, String dateFormat) {
    Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
    // The input is shifted by the calendar offset before formatting, so the text shows the
    // adjusted time, not the raw millis.
    return DateFormat.format(dateFormat, convertToGMTZeroZero(millis)).toString();
  }

  /**
   * Helper method for convert from GMT standard to GMT zero zero time.
   *
   * @param millis date in milliseconds
   * @return date in milliseconds
   */
  public static final long convertToGMTZeroZero(long millis) {
    // Subtracts the zone offset; a positive offset moves the time earlier.
    return millis - CurrentHourLocaleKt.getCalendarTime(Calendar.ZONE_OFFSET);
  }

  public static final LatLngBounds2 getVisibleRegionByZoom(float zoom, LatLngBounds2 visibleRegion) {
    Intrinsics.checkNotNullParameter(visibleRegion, "visibleRegion");
    Number minZoomLevel = Constants.MIN_ZOOM_LEVEL;
    Intrinsics.checkNotNullExpressionValue(minZoomLevel, "MIN_ZOOM_LEVEL");
    // At or above the minimum zoom the region is widened by SHIFT_SCALE; below it the given region
    // is returned unchanged.
    if (zoom >= minZoomLevel.floatValue()) {
      visibleRegion = by.syvetia.transport.data.utils.constants.ConstantsKt.getExpandedVisibleRegion(visibleRegion,
        ((Number) Constants.SHIFT_SCALE).doubleValue());
    }

    return visibleRegion;
  }


  /**
   * Stores the camera target and zoom under fixed keys, narrowed from double to float, so some
   * precision is lost.
   */
  public static final void saveUsersMapData(MapHandle map) {
    Intrinsics.checkNotNullParameter(map, "map");
    CameraPosition position = map.googleMap.getCameraPosition();
    App app = App.getApp();
    LatLng target = position.target;
    (App.getApp().getPathPreferences()).preferences.putFloat("USERS_MAP_LAT", (float) target.latitude);

    (App.getApp().getPathPreferences()).preferences.putFloat("USERS_MAP_LON", (float) target.longitude);

    (App.getApp().getPathPreferences()).preferences.putFloat("USERS_MAP_ZOOM", (float) map.getZoom());
  }
}
