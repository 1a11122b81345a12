/*
 * Builds and caches the map marker icons for bus stops, favorite stops, metro stations by line,
 * railway stations, vehicle dots and a city-availability badge, then picks one by stop type, map
 * zoom and selection state. All icons live in static fields that initResources fills. The getters
 * only read those fields, so initResources must run first; until then every lookup returns null.
 * Raster resources are wrapped through BitmapDescriptorFactory, vector drawables are rendered to
 * bitmaps at their intrinsic size, and the badge is also scaled to a size chosen from the screen
 * density. The public getters dispatch on an integer stop type and then on zoom and selection.
 */
package by.syvetia.transport.utils.constants;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.NoWhenBranchMatchedException;
import by.syvetia.transport.App;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;

import by.syvetia.transport.data.utils.MetroLineType;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import app.di2.Constants;
import app.di2.DrawableResources;

import java.util.Objects;

import maps.BitmapIcon;
import maps.BitmapIconFactory;

public final class IconConstantsKt {

    /**
     * Side length in pixels of the square city-availability badge, chosen by density bucket in
     * createAvailableCityIcon.
     */
    private static final int ICON_SIZE_MEDIUM_RES = 36;

    private static final int ICON_SIZE_HIGH_RES = 50;

    private static final int ICON_SIZE_XHIGH_RES = 64;

    private static final int ICON_SIZE_XXHIGH_RES = 96;

    /**
     * The static icon cache shared by every getter below; each field stays null until
     * initResources assigns it.
     */
    private static BitmapIcon iconStopBig;

    private static BitmapIcon iconStopSelectedBig;

    private static BitmapIcon iconMetroRedStationBig;

    private static BitmapIcon iconMetroRedStationSelectedBig;

    private static BitmapIcon iconMetroGreenStationBig;

    private static BitmapIcon iconMetroGreenStationSelectedBig;

    private static BitmapIcon iconMetroBlueStationBig;

    private static BitmapIcon iconMetroBlueStationSelectedBig;

    private static BitmapIcon iconStopSmall;

    private static BitmapIcon iconStopSelectedSmall;

    private static BitmapIcon iconMetroRedStationSmall;

    private static BitmapIcon iconMetroRedStationSelectedSmall;

    private static BitmapIcon iconMetroGreenStationSmall;

    private static BitmapIcon iconMetroGreenStationSelectedSmall;

    private static BitmapIcon iconMetroBlueStationSmall;

    private static BitmapIcon iconMetroBlueStationSelectedSmall;

    private static BitmapIcon iconStopFavoriteSmall;

    private static BitmapIcon iconStopFavoriteSelectedSmall;

    private static BitmapIcon iconStopFavoriteBig;

    private static BitmapIcon iconStopFavoriteSelectedBig;

    private static BitmapIcon iconRwStation;

    private static BitmapIcon iconRwStationSelected;

    private static BitmapIcon iconRwStationBig;

    private static BitmapIcon iconRwStationBigSelected;

    /**
     * Assigned only by createAvailableCityIcon, through the setter below.
     */
    public static BitmapIcon iconAvailableCity;

    /**
     * Vehicle dots rendered from vector drawables and returned by getSmallRouteMarker.
     */
    private static BitmapIcon markerDotBus;

    private static BitmapIcon markerDotTram;

    private static BitmapIcon markerDotTrolleybus;

    private static BitmapIcon markerDotRouteTaxi;

    public static BitmapIcon getIconAvailableCity() {
        return iconAvailableCity;
    }

    public static void setIconAvailableCity(BitmapIcon iconAvailableCity) {
        IconConstantsKt.iconAvailableCity = iconAvailableCity;
    }

    /**
     * Wraps a raster resource id as a BitmapDescriptor inside a BitmapIcon, with no scaling.
     */
    private static BitmapIcon getBitmapDescriptor(int id) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(id);
        return new BitmapIcon(bitmap);
    }

    /**
     * Example: with densityDpi 320 the third branch applies, so the badge becomes 64 by 64 pixels;
     * with 480 the else branch gives 96.
     */
    private static void createAvailableCityIcon() {
        // Icon size depends on the screen density
        int dpi = Resources.getSystem().getDisplayMetrics().densityDpi;
        int iconSize;
        // Reads the system display metrics rather than a passed context, so the size follows the
        // device screen.
        if (dpi >= 0 && dpi <= 160) {
            iconSize = ICON_SIZE_MEDIUM_RES;
        } else if (dpi >= 240 && dpi <= 319) {
            iconSize = ICON_SIZE_HIGH_RES;
        } else if (dpi >= 320 && dpi <= 479) {
            iconSize = ICON_SIZE_XHIGH_RES;
        } else {
            iconSize = ICON_SIZE_XXHIGH_RES;
        }

        Drawable drawable = ContextCompat.getDrawable(App.getApp(), DrawableResources.ic_app_available_in_city);
        // A missing drawable throws NullPointerException here, which aborts initResources after
        // every other icon has been set.
        Objects.requireNonNull(drawable);
        // Renders the drawable at its intrinsic size, then stretches it to iconSize by iconSize
        // whatever its aspect ratio; false turns off filtering during scaling.
        Bitmap bitmap = Bitmap.createScaledBitmap(DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null), iconSize, iconSize, false);

        setIconAvailableCity(BitmapIconFactory.fromBitmap(bitmap));
    }

    /**
     * Renders a drawable, usually a vector, into a bitmap at its intrinsic width and height so the
     * map can use it as a marker; a null config leaves the bitmap config to toBitmap.
     */
    private static BitmapIcon getBitmapDescriptorVector(Context context, int id) {
        Drawable drawable = ContextCompat.getDrawable(context, id);
        Objects.requireNonNull(drawable);
        Bitmap bitmapDrawable = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);

        return BitmapIconFactory.fromBitmap(bitmapDrawable);
    }

    // Stop types: 200001 - stop, 200003 - metro, 200004 - railway station
    public static BitmapIcon getFavoriteZoomedIcon(
            float mapZoom, boolean isSelected, int stopType, long stopId
    ) {
        // Same dispatch as getZoomedIcon except that plain stops get the favorite icons; an
        // unknown stop type throws IllegalStateException instead of falling back.
        switch (stopType) {
            case 200001:
                return getZoomedFavoriteStopIcon(mapZoom, isSelected);
            case 200004:
                return getZoomedRwStationIcon(mapZoom, isSelected);
            case 200003:
                // The metro line is derived from the stop id, so the icon colour follows that
                // mapping.
                return getZoomedMetroIcon(
                        mapZoom, isSelected, MetroLineType.Companion.getTypeByStopId(stopId)
                );
            default:
                throw new IllegalStateException("Unknown type");
        }
    }

    private static BitmapIcon getZoomedFavoriteStopIcon(float mapZoom, boolean isSelected) {
        // The threshold is read as a float on each call; a zoom exactly equal to it counts as
        // zoomed in because of >=.
        Number zoomLevelToIncrease = Constants.ZOOM_LEVEL_TO_INCREASE;
        // The four branches cover every combination of zoomed-in and selected, each returning its
        // own cached icon.
        if (mapZoom >= zoomLevelToIncrease.floatValue() && isSelected) {
            return iconStopFavoriteSelectedBig;
        } else if (mapZoom >= zoomLevelToIncrease.floatValue() && !isSelected) {
            return iconStopFavoriteBig;
        } else if (isSelected) {
            return iconStopFavoriteSelectedSmall;
        } else {
            return iconStopFavoriteSmall;
        }
    }

    /**
     * Same zoom and selection rule as getZoomedFavoriteStopIcon, applied to the railway station
     * icons.
     */
    private static BitmapIcon getZoomedRwStationIcon(float mapZoom, boolean isSelected) {
        Number zoomLevelToIncrease = Constants.ZOOM_LEVEL_TO_INCREASE;
        if (mapZoom >= zoomLevelToIncrease.floatValue() && isSelected) {
            return iconRwStationBigSelected;
        } else if (mapZoom >= zoomLevelToIncrease.floatValue() && !isSelected) {
            return iconRwStationBig;
        } else if (isSelected) {
            return iconRwStationSelected;
        } else {
            return iconRwStation;
        }
    }

    /**
     * Entry point for ordinary stop markers; a stop type other than the three handled cases throws
     * IllegalStateException.
     */
    public static BitmapIcon getZoomedIcon(float mapZoom, boolean isSelected, int stopType, long stopId) {
        switch (stopType) {
            case 200001:
                return getZoomedStopIcon(mapZoom, isSelected);
            case 200004:
                return getZoomedRwStationIcon(mapZoom, isSelected);
            case 200003:
                return getZoomedMetroIcon(
                        mapZoom, isSelected, MetroLineType.Companion.getTypeByStopId(stopId)
                );

            default:
                throw new IllegalStateException("Unknown type");
        }
    }

    /**
     * Uses the zoom and selection rule to choose one of four helpers, each of which then picks by
     * metro line.
     */
    private static BitmapIcon getZoomedMetroIcon(
            float mapZoom,
            boolean isSelected,
            MetroLineType lineType
    ) {
        // Example: zoomed in and not selected goes to getMetroBigByLineType, which returns the
        // cached big icon for RED when lineType is RED.
        Number zoomLevelToIncrease = Constants.ZOOM_LEVEL_TO_INCREASE;
        if (mapZoom >= zoomLevelToIncrease.floatValue() && isSelected) {
            return getMetroSelectedBigByLineType(lineType);
        } else if (mapZoom >= zoomLevelToIncrease.floatValue() && !isSelected) {
            return getMetroBigByLineType(lineType);
        } else if (isSelected) {
            return getMetroSelectedSmallByLineType(lineType);
        } else {
            return getMetroSmallByLineType(lineType);
        }
    }

    private static BitmapIcon getZoomedStopIcon(float mapZoom, boolean isSelected) {
        Number zoomLevelToIncrease = Constants.ZOOM_LEVEL_TO_INCREASE;
        if (mapZoom >= zoomLevelToIncrease.floatValue() && isSelected) {
            return iconStopSelectedBig;
        } else if (mapZoom >= zoomLevelToIncrease.floatValue() && !isSelected) {
            return iconStopBig;
        } else if (isSelected) {
            return iconStopSelectedSmall;
        } else {
            return iconStopSmall;
        }
    }

    /**
     * Only BLUE, GREEN and RED map to icons; any other constant throws
     * NoWhenBranchMatchedException, and a null lineType throws NullPointerException from the enum
     * switch.
     */
    private static BitmapIcon getMetroBigByLineType(MetroLineType lineType) {
        switch (lineType) {
            case BLUE:
                return iconMetroBlueStationBig;
            case GREEN:
                return iconMetroGreenStationBig;
            case RED:
                return iconMetroRedStationBig;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Same line mapping as getMetroBigByLineType, for the selected big icons.
     */
    private static BitmapIcon getMetroSelectedBigByLineType(MetroLineType lineType) {
        switch (lineType) {
            case BLUE:
                return iconMetroBlueStationSelectedBig;
            case GREEN:
                return iconMetroGreenStationSelectedBig;
            case RED:
                return iconMetroRedStationSelectedBig;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Same line mapping, for the unselected small icons.
     */
    private static BitmapIcon getMetroSmallByLineType(MetroLineType lineType) {
        switch (lineType) {
            case BLUE:
                return iconMetroBlueStationSmall;
            case GREEN:
                return iconMetroGreenStationSmall;
            case RED:
                return iconMetroRedStationSmall;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Same line mapping, for the selected small icons.
     */
    private static BitmapIcon getMetroSelectedSmallByLineType(MetroLineType lineType) {
        switch (lineType) {
            case BLUE:
                return iconMetroBlueStationSelectedSmall;
            case GREEN:
                return iconMetroGreenStationSelectedSmall;
            case RED:
                return iconMetroRedStationSelectedSmall;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Ignores zoom and selection: metro gets the unselected big icon of its line, railway gets the
     * small unselected railway icon, and every other type, including unknown ones, falls back to
     * the small stop icon instead of throwing.
     */
    public static BitmapIcon getStopIconByType(int stopType, long stopId) {
        switch (stopType) {
            case 200003:
                return getMetroBigByLineType(MetroLineType.Companion.getTypeByStopId(stopId));
            case 200004:
                return iconRwStation;
            default:
                return iconStopSmall;
        }
    }

    // Vehicle types: 0 - bus, 1 - trolleybus, 2 - tram, anything else - route taxi
    public static BitmapIcon getSmallRouteMarker(int vehicleType) {
        // Negative and out-of-range values reach the default branch, so they never fail and always
        // get the route taxi dot.
        switch (vehicleType) {
            case 0:
                return markerDotBus;

            case 1:
                return markerDotTrolleybus;

            case 2:
                return markerDotTram;

            default:
                return markerDotRouteTaxi;
        }
    }

    /**
     * Must run before any getter above; each call replaces every cached icon with a newly built
     * instance.
     */
    public static void initResources(Context context) {
        iconStopBig = getBitmapDescriptor(DrawableResources.ic_busstop_rest);
        iconStopSelectedBig = getBitmapDescriptor(DrawableResources.ic_busstop_pressed);

        iconStopSmall = getBitmapDescriptor(DrawableResources.ic_busstop_rest);
        iconStopSelectedSmall = getBitmapDescriptor(DrawableResources.ic_busstop_pressed);

        iconStopFavoriteSmall = getBitmapDescriptor(DrawableResources.ic_fav_busstop_rest);
        iconStopFavoriteSelectedSmall = getBitmapDescriptor(DrawableResources.ic_fav_busstop_pressed);

        iconStopFavoriteBig = getBitmapDescriptor(DrawableResources.ic_fav_busstop_rest);
        iconStopFavoriteSelectedBig = getBitmapDescriptor(DrawableResources.ic_fav_busstop_pressed);

        iconRwStation = getBitmapDescriptor(DrawableResources.ic_rw_rest);
        iconRwStationSelected = getBitmapDescriptor(DrawableResources.ic_fav_rw_pressed);
        iconRwStationBig = getBitmapDescriptor(DrawableResources.ic_rw_rest);
        iconRwStationBigSelected = getBitmapDescriptor(DrawableResources.ic_fav_rw_pressed);

        iconMetroRedStationBig = getBitmapDescriptor(DrawableResources.ic_red_sub_rest);
        iconMetroRedStationSelectedBig = getBitmapDescriptor(DrawableResources.ic_red_sub_pressed);

        iconMetroRedStationSmall = getBitmapDescriptor(DrawableResources.ic_red_sub_rest);
        iconMetroRedStationSelectedSmall = getBitmapDescriptor(DrawableResources.ic_red_sub_pressed);

        iconMetroGreenStationBig = getBitmapDescriptor(DrawableResources.ic_gr_sub_pressed);
        iconMetroGreenStationSelectedBig = getBitmapDescriptor(DrawableResources.ic_gr_sub_rest);

        iconMetroGreenStationSmall = getBitmapDescriptor(DrawableResources.ic_gr_sub_pressed);
        iconMetroGreenStationSelectedSmall = getBitmapDescriptor(DrawableResources.ic_gr_sub_rest);

        iconMetroBlueStationBig = getBitmapDescriptor(DrawableResources.ic_bl_sub_pressed);
        iconMetroBlueStationSelectedBig = getBitmapDescriptor(DrawableResources.ic_bl_sub_rest);

        iconMetroBlueStationSmall = getBitmapDescriptor(DrawableResources.ic_bl_sub_pressed);
        iconMetroBlueStationSelectedSmall = getBitmapDescriptor(DrawableResources.ic_bl_sub_rest);

        // Only these vector icons use the passed context; the badge built next gets its drawable
        // from App.getApp().
        markerDotBus = getBitmapDescriptorVector(context, DrawableResources.ic_bus_dot_xml);
        markerDotTram = getBitmapDescriptorVector(context, DrawableResources.ic_tram_dot);
        markerDotTrolleybus = getBitmapDescriptorVector(context, DrawableResources.ic_trolleybus_dot);
        markerDotRouteTaxi = getBitmapDescriptorVector(context, DrawableResources.ic_shuttle_dot);

        // Runs last, so the badge is built after the marker icons are in place.
        createAvailableCityIcon();
    }
}
