/*
 * Picks a drawable resource id for a numeric transport type code. Each function builds a list of
 * thirteen drawables and lets ResTypeMethodsKt.getResIdByType return the entry that matches the
 * code. The four functions cover the path start icon, the route background, the path point
 * background and the path end icon. Any code outside that switch's cases throws
 * IllegalStateException, so callers must pass a known type.
 */
package by.syvetia.transport.utils.ui;

import app.di2.DrawableResources;

public final class PathStyleConstantsKt {

    /**
     * A new list is built on every call. The seven repeated ic_path_start_brw entries mean those
     * seven list positions all resolve to one shared icon. The other six positions each have their
     * own drawable.
     */
    public static final int getPathStartIcon(int type){
        return ResTypeMethodsKt.getResIdByType(
                type,
                new ResIdList<Integer>(
                        DrawableResources.ic_path_start_bus,
                        DrawableResources.ic_path_start_troll,
                        DrawableResources.ic_path_start_tram,
                        DrawableResources.ic_path_start_person,
                        DrawableResources.ic_path_start_shuttle,
                        DrawableResources.ic_path_start_brw,
                        DrawableResources.ic_path_start_brw,
                        DrawableResources.ic_path_start_brw,
                        DrawableResources.ic_path_start_brw,
                        DrawableResources.ic_path_start_brw,
                        DrawableResources.ic_path_start_brw,
                        DrawableResources.ic_path_start_brw,
                        DrawableResources.ic_path_start_metro
                )
        );
    }

    /**
     * background_route_empty fills two positions, the fourth and the last. The types mapped to
     * those positions therefore share the same background. The seven background_route_rbw entries
     * likewise share one drawable.
     */
    public static final int getBackgroundRouteColorIdByType(int type){
        return ResTypeMethodsKt.getResIdByType(
                type,
                new ResIdList<Integer>(
                        DrawableResources.background_route_bus,
                        DrawableResources.background_route_trolleybus,
                        DrawableResources.background_route_tram,
                        DrawableResources.background_route_empty,
                        DrawableResources.background_route_route_taxi,
                        DrawableResources.background_route_rbw,
                        DrawableResources.background_route_rbw,
                        DrawableResources.background_route_rbw,
                        DrawableResources.background_route_rbw,
                        DrawableResources.background_route_rbw,
                        DrawableResources.background_route_rbw,
                        DrawableResources.background_route_rbw,
                        DrawableResources.background_route_empty
                )
        );
    }

    /**
     * The middle seven positions all hold background_path_point_train. The pedestrian and metro
     * drawables occupy the fourth and last positions, and each of those is used only once.
     */
    public static final int getBackgroundPathPointIdByType(int type){
        return ResTypeMethodsKt.getResIdByType(
                type,
                new ResIdList<Integer>(
                        DrawableResources.background_path_point_bus,
                        DrawableResources.background_path_point_trolleybus,
                        DrawableResources.background_path_point_tram,
                        DrawableResources.background_path_point_pedestrian,
                        DrawableResources.background_path_point_route_taxi,
                        DrawableResources.background_path_point_train,
                        DrawableResources.background_path_point_train,
                        DrawableResources.background_path_point_train,
                        DrawableResources.background_path_point_train,
                        DrawableResources.background_path_point_train,
                        DrawableResources.background_path_point_train,
                        DrawableResources.background_path_point_train,
                        DrawableResources.background_path_point_metro
                )
        );
    }

    /**
     * This list has the same layout as the one in getPathStartIcon, using the "last" icons in
     * place of the "start" ones. As a result, the start and end markers for a given type come from
     * the same list position.
     */
    public static final int getPathEndIcon(int type){
        return ResTypeMethodsKt.getResIdByType(
                type,
                new ResIdList<Integer>(
                        DrawableResources.ic_path_last_bus,
                        DrawableResources.ic_path_last_troll,
                        DrawableResources.ic_path_last_tram,
                        DrawableResources.ic_path_last_person,
                        DrawableResources.ic_path_last_shuttle,
                        DrawableResources.ic_path_last_brw,
                        DrawableResources.ic_path_last_brw,
                        DrawableResources.ic_path_last_brw,
                        DrawableResources.ic_path_last_brw,
                        DrawableResources.ic_path_last_brw,
                        DrawableResources.ic_path_last_brw,
                        DrawableResources.ic_path_last_brw,
                        DrawableResources.ic_path_last_metro
                )
        );
    }
}
