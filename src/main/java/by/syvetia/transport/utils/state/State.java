/*
 * Describes one screen mode of the map: each mode has a name, a teardown step, and per-stop and
 * per-zoom rules that decide which stop markers are drawn and how. DefaultImpls holds the shared
 * default rules, and the implementing classes forward to them explicitly for each rule they keep.
 */
package by.syvetia.transport.utils.state;

import by.syvetia.transport.utils.types.StopType;

import kotlin.jvm.internal.Intrinsics;

import app.di2.Constants;

import java.util.Iterator;

public interface State {
    String getName();
    void deInit();
    boolean isPermanent(long id);
    boolean isSelected(long id);
    boolean isVisible(long id);
    boolean needToDrawMarkers(float zoom);
    boolean needToDrawMarker(float zoom, int type);

    final class DefaultImpls {
        public static boolean isPermanent(State state, long id) {
            return false;
        }

        public static boolean isSelected(State state, long id) {
            return false;
        }

        public static boolean isVisible(State state, long id) {
            return true;
        }

        /**
         * Scans the stop types allowed at this zoom for one whose type code equals type; true on a
         * match, false when none match or the list is empty.
         */
        public static boolean needToDrawMarker(State state, float zoom, int type) {
            Iterator it = StopType.Companion.getTypeByZoom(zoom).iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((StopType) obj).getType() == type) {
                    break;
                }
            }
            return obj != null;
        }

        /**
         * True only when zoom is at or above MIN_ZOOM_LEVEL_RW; a zoom exactly equal to it already
         * draws markers.
         */
        public static boolean needToDrawMarkers(State state, float zoom) {
            Number MIN_ZOOM_LEVEL_RW = Constants.MIN_ZOOM_LEVEL_RW;
            Intrinsics.checkNotNullExpressionValue(MIN_ZOOM_LEVEL_RW, "MIN_ZOOM_LEVEL_RW");
            return zoom >= MIN_ZOOM_LEVEL_RW.floatValue();
        }
    }
}
