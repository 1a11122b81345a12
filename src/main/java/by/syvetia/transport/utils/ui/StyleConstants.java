/*
 * Maps an int transport type code to Android resource ids (drawables, colours and strings) for
 * list items, map markers, timetables and empty states. Every method passes resType and an inline
 * table of ids to ResTypeMethodsKt.getResIdByType, which picks the entry, and then unboxes the
 * result to an int. Two table shapes are used. A thirteen-entry ResIdList runs, by the names of
 * its resources, bus, trolleybus, tram, pedestrian, route taxi, seven train slots and metro. A
 * six-entry ShortResIdList has bus, trolleybus, tram, route taxi, train and metro positions. No
 * state is kept, so the methods can be called in any order.
 */
package by.syvetia.transport.utils.ui;

import app.di2.R_strings;
import app.di2.ColorResources;
import app.di2.DrawableResources;

import sharedresources.IconResources;
import sharedresources.LabelResources;

/**
 * Holds only static lookups, each with its own inline table. Adding a type or reordering slots
 * means editing every table of the same shape, or positions stop lining up across methods.
 */
public final class StyleConstants {

    public static final int $stable = 0;

    /**
     * The private constructor makes this the only instance. Since every method is static, callers
     * do not need it to reach them.
     */
    public static final StyleConstants INSTANCE = new StyleConstants();

    /**
     * Type code of the favourites' empty state; it shows the first slot (bus) of each table.
     */
    public static final int FAVORITES_TYPE = 0;

    private StyleConstants() {
    }

    /**
     * Picks an item background drawable. The seven train positions between route taxi and metro
     * all give background_train_item, unlike the timetable tables, which split them by line
     * family. Pedestrian and metro each have their own drawable.
     */
    public static int getBackgroundIdByType(int resType) {
        // getResIdByType hands back a boxed value, so it is cast to Number and unboxed with
        // intValue. A fresh table is built on every call, and the Integer.valueOf calls box each
        // id for it.
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ResIdList(
                        Integer.valueOf(DrawableResources.background_bus_item),
                        Integer.valueOf(DrawableResources.background_trolleybus_item),
                        Integer.valueOf(DrawableResources.background_tram_item),
                        Integer.valueOf(DrawableResources.background_pedestrian_item),
                        Integer.valueOf(DrawableResources.background_route_taxi_item),
                        Integer.valueOf(DrawableResources.background_train_item),
                        Integer.valueOf(DrawableResources.background_train_item),
                        Integer.valueOf(DrawableResources.background_train_item),
                        Integer.valueOf(DrawableResources.background_train_item),
                        Integer.valueOf(DrawableResources.background_train_item),
                        Integer.valueOf(DrawableResources.background_train_item),
                        Integer.valueOf(DrawableResources.background_train_item),
                        Integer.valueOf(DrawableResources.background_metro_item)
                )
        )).intValue();
    }

    /**
     * Round marker drawables in the six-slot shape. The fifth slot, in the train position, reuses
     * troll_round, and metro uses background_metro_circle. This shape has no pedestrian slot, so
     * how the pedestrian code of ResIdList is resolved here is up to getResIdByType.
     */
    public static int getCircleIdByType(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ShortResIdList(
                        Integer.valueOf(DrawableResources.bus_round),
                        Integer.valueOf(DrawableResources.troll_round),
                        Integer.valueOf(DrawableResources.tram_round),
                        Integer.valueOf(DrawableResources.taxi_round),
                        Integer.valueOf(DrawableResources.troll_round),
                        Integer.valueOf(DrawableResources.background_metro_circle)
                )
        )).intValue();
    }

    /**
     * Main tint per type. The pedestrian slot holds the literal id 17170450 instead of a
     * ColorResources entry, and all seven train slots share train_color.
     * getColorIdByTypeForTimetable splits those same train slots into separate line colours.
     */
    public static int getColorIdByType(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ResIdList(
                        Integer.valueOf(ColorResources.bus_color),
                        Integer.valueOf(ColorResources.trolleybus_color),
                        Integer.valueOf(ColorResources.tram_color),
                        Integer.valueOf(17170450),
                        Integer.valueOf(ColorResources.route_taxi_color),
                        Integer.valueOf(ColorResources.train_color),
                        Integer.valueOf(ColorResources.train_color),
                        Integer.valueOf(ColorResources.train_color),
                        Integer.valueOf(ColorResources.train_color),
                        Integer.valueOf(ColorResources.train_color),
                        Integer.valueOf(ColorResources.train_color),
                        Integer.valueOf(ColorResources.train_color),
                        Integer.valueOf(ColorResources.metro_color)
                )
        )).intValue();
    }

    /**
     * Matches getColorIdByType for bus, trolleybus, tram, pedestrian, route taxi, the first train
     * slot and metro. The next six slots give regional_lines twice, inter_regional_lines twice,
     * city_lines and international_lines. For example, the seventh entry, right after train_color,
     * resolves to regional_lines here but to train_color in getColorIdByType.
     */
    public static int getColorIdByTypeForTimetable(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ResIdList(
                        Integer.valueOf(ColorResources.bus_color),
                        Integer.valueOf(ColorResources.trolleybus_color),
                        Integer.valueOf(ColorResources.tram_color),
                        Integer.valueOf(17170450),
                        Integer.valueOf(ColorResources.route_taxi_color),
                        Integer.valueOf(ColorResources.train_color),
                        Integer.valueOf(ColorResources.regional_lines),
                        Integer.valueOf(ColorResources.regional_lines),
                        Integer.valueOf(ColorResources.inter_regional_lines),
                        Integer.valueOf(ColorResources.inter_regional_lines),
                        Integer.valueOf(ColorResources.city_lines),
                        Integer.valueOf(ColorResources.international_lines),
                        Integer.valueOf(ColorResources.metro_color)
                )
        )).intValue();
    }

    /**
     * The same as getColorIdByTypeForTimetable except in the pedestrian slot, which holds
     * path_element_color_background instead of the literal id. It also equals
     * getTimetableBackgroundColorIdByType entry for entry, so the two must be edited together if
     * they are to stay alike.
     */
    public static int getColorIdByTypeForTimetableWithWalkTypeGray(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ResIdList(
                        Integer.valueOf(ColorResources.bus_color),
                        Integer.valueOf(ColorResources.trolleybus_color),
                        Integer.valueOf(ColorResources.tram_color),
                        Integer.valueOf(ColorResources.path_element_color_background),
                        Integer.valueOf(ColorResources.route_taxi_color),
                        Integer.valueOf(ColorResources.train_color),
                        Integer.valueOf(ColorResources.regional_lines),
                        Integer.valueOf(ColorResources.regional_lines),
                        Integer.valueOf(ColorResources.inter_regional_lines),
                        Integer.valueOf(ColorResources.inter_regional_lines),
                        Integer.valueOf(ColorResources.city_lines),
                        Integer.valueOf(ColorResources.international_lines),
                        Integer.valueOf(ColorResources.metro_color)
                )
        )).intValue();
    }

    /**
     * Coloured icons taken from two resource classes: bus, trolleybus, tram and route taxi come
     * from IconResources, and the rest from DrawableResources. Unlike most tables here, each of
     * the seven train slots has its own icon, with economy and business variants for both regional
     * and inter-regional lines.
     */
    public static int getColoredIconIdByType(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ResIdList(
                        Integer.valueOf(IconResources.ic_bus_route_green),
                        Integer.valueOf(IconResources.ic_trolleybus_route_blue),
                        Integer.valueOf(IconResources.ic_tram_route_dark_red),
                        Integer.valueOf(DrawableResources.ic_pedestrian_for_route),
                        Integer.valueOf(IconResources.ic_shuttle_route_yellow),
                        Integer.valueOf(DrawableResources.ic_rw_for_timetable),
                        Integer.valueOf(DrawableResources.ic_brw_regional_economy_lines),
                        Integer.valueOf(DrawableResources.ic_brw_regional_business_lines),
                        Integer.valueOf(DrawableResources.ic_brw_inter_regional_economy_lines),
                        Integer.valueOf(DrawableResources.ic_brw_inter_regional_business_lines),
                        Integer.valueOf(DrawableResources.ic_brw_list_city_lines),
                        Integer.valueOf(DrawableResources.ic_brw_international_lines),
                        Integer.valueOf(DrawableResources.ic_metro_route_red)
                )
        )).intValue();
    }

    /**
     * Picture for an empty schedule. The last two slots, train and metro, both give ic_empty_brw,
     * so metro shows the train picture. The two empty-state text tables below share this six-slot
     * shape, so one type code picks a matching image and texts.
     */
    public static int getEmptyTransportImageIdByType(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ShortResIdList(
                        Integer.valueOf(DrawableResources.ic_empty_bus),
                        Integer.valueOf(DrawableResources.ic_empty_troll),
                        Integer.valueOf(DrawableResources.ic_empty_tram),
                        Integer.valueOf(DrawableResources.ic_empty_tax),
                        Integer.valueOf(DrawableResources.ic_empty_brw),
                        Integer.valueOf(DrawableResources.ic_empty_brw)
                )
        )).intValue();
    }

    /**
     * Returns a string resource id, not text, so the caller still has to resolve it through
     * Android resources. Each of the six slots has its own message, unlike the image table, where
     * metro borrows the train picture.
     */
    public static int getEmptyTransportTextIdByType(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ShortResIdList(
                        Integer.valueOf(R_strings.empty_bus_schedule),
                        Integer.valueOf(R_strings.empty_trolleybus_schedule),
                        Integer.valueOf(R_strings.empty_tram_schedule),
                        Integer.valueOf(R_strings.empty_route_taxi_schedule),
                        Integer.valueOf(R_strings.empty_train_schedule),
                        Integer.valueOf(R_strings.empty_metro_schedule)
                )
        )).intValue();
    }

    /**
     * Label string for the empty state, one per six-slot position from empty_bus_label to
     * empty_metro_label. empty_metro_label is also the sixth entry of getTextBySelectedRadioId, so
     * changing that string affects both uses.
     */
    public static int getEmptyTransportTypeTextIdByType(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ShortResIdList(
                        Integer.valueOf(R_strings.empty_bus_label),
                        Integer.valueOf(R_strings.empty_trolleybus_label),
                        Integer.valueOf(R_strings.empty_tram_label),
                        Integer.valueOf(R_strings.empty_route_taxi_label),
                        Integer.valueOf(R_strings.empty_train_label),
                        Integer.valueOf(R_strings.empty_metro_label)
                )
        )).intValue();
    }

    /**
     * Direction arrows for map markers, laid out like getCircleIdByType. Both put a trolleybus
     * drawable in the fifth (train) slot and a metro-specific one in the sixth. Route taxi gets
     * taxi_arrow where bus, trolleybus and tram get triangles.
     */
    public static int getMarkerArrowIdByType(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ShortResIdList(
                        Integer.valueOf(DrawableResources.bus_triangle),
                        Integer.valueOf(DrawableResources.troll_triangle),
                        Integer.valueOf(DrawableResources.tram_triangle),
                        Integer.valueOf(DrawableResources.taxi_arrow),
                        Integer.valueOf(DrawableResources.troll_triangle),
                        Integer.valueOf(DrawableResources.img_metro_marker_arrow)
                )
        )).intValue();
    }

    /**
     * Colour for route-number text. The pedestrian slot holds the literal id 17170445, the seven
     * train slots share route_rbw_text and metro uses route_subway_text. Do not mix it up with
     * getTextColorIdByType, which gives colorPrimaryWhite in twelve of its thirteen slots.
     */
    public static int getRouteColorIdByType(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ResIdList(
                        Integer.valueOf(ColorResources.route_bus_text),
                        Integer.valueOf(ColorResources.route_trolleybus_text),
                        Integer.valueOf(ColorResources.route_tram_text),
                        Integer.valueOf(17170445),
                        Integer.valueOf(ColorResources.route_route_taxi_text),
                        Integer.valueOf(ColorResources.route_rbw_text),
                        Integer.valueOf(ColorResources.route_rbw_text),
                        Integer.valueOf(ColorResources.route_rbw_text),
                        Integer.valueOf(ColorResources.route_rbw_text),
                        Integer.valueOf(ColorResources.route_rbw_text),
                        Integer.valueOf(ColorResources.route_rbw_text),
                        Integer.valueOf(ColorResources.route_rbw_text),
                        Integer.valueOf(ColorResources.route_subway_text)
                )
        )).intValue();
    }

    /**
     * Mid-size route icons. Pedestrian maps to ic_path_pedestrian and all seven train slots map to
     * ic_brw_route_middle, so train subtypes are not told apart by this table.
     */
    public static int getRouteIconIdByType(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ResIdList(
                        Integer.valueOf(DrawableResources.ic_bus_route_middle),
                        Integer.valueOf(DrawableResources.ic_troll_route_middle),
                        Integer.valueOf(DrawableResources.ic_tram_route_middle),
                        Integer.valueOf(DrawableResources.ic_path_pedestrian),
                        Integer.valueOf(DrawableResources.ic_shuttle_route_middle),
                        Integer.valueOf(DrawableResources.ic_brw_route_middle),
                        Integer.valueOf(DrawableResources.ic_brw_route_middle),
                        Integer.valueOf(DrawableResources.ic_brw_route_middle),
                        Integer.valueOf(DrawableResources.ic_brw_route_middle),
                        Integer.valueOf(DrawableResources.ic_brw_route_middle),
                        Integer.valueOf(DrawableResources.ic_brw_route_middle),
                        Integer.valueOf(DrawableResources.ic_brw_route_middle),
                        Integer.valueOf(DrawableResources.ic_metro_route_middle)
                )
        )).intValue();
    }

    /**
     * String for the selected transport-type radio option. The fifth slot gives
     * radio_all_trains_selected, so one train choice covers every train line. The sixth slot
     * reuses empty_metro_label rather than a radio_* string.
     */
    public static int getTextBySelectedRadioId(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ShortResIdList(
                        Integer.valueOf(R_strings.radio_bus_selected),
                        Integer.valueOf(R_strings.radio_trolleybus_selected),
                        Integer.valueOf(R_strings.radio_tram_selected),
                        Integer.valueOf(R_strings.radio_route_taxi_selected),
                        Integer.valueOf(R_strings.radio_all_trains_selected),
                        Integer.valueOf(R_strings.empty_metro_label)
                )
        )).intValue();
    }

    /**
     * Text colour shown over the type backgrounds. Only the pedestrian slot differs, giving
     * walk_type_text_color, which matches the grey path_element_color_background used for that
     * slot in the timetable colour tables.
     */
    public static int getTextColorIdByType(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ResIdList(
                        Integer.valueOf(ColorResources.colorPrimaryWhite),      // BUS
                        Integer.valueOf(ColorResources.colorPrimaryWhite),      // TROLLEYBUS
                        Integer.valueOf(ColorResources.colorPrimaryWhite),      // TRAM
                        Integer.valueOf(ColorResources.walk_type_text_color),   // PEDESTRIAN
                        Integer.valueOf(ColorResources.colorPrimaryWhite),      // ROUTE_TAXI
                        Integer.valueOf(ColorResources.colorPrimaryWhite),      // TRAIN
                        Integer.valueOf(ColorResources.colorPrimaryWhite),
                        Integer.valueOf(ColorResources.colorPrimaryWhite),
                        Integer.valueOf(ColorResources.colorPrimaryWhite),
                        Integer.valueOf(ColorResources.colorPrimaryWhite),
                        Integer.valueOf(ColorResources.colorPrimaryWhite),
                        Integer.valueOf(ColorResources.colorPrimaryWhite),      // INTERNATIONAL
                        Integer.valueOf(ColorResources.colorPrimaryWhite)       // METRO
                )
        )).intValue();
    }

    /**
     * Colour counterpart of getTimetableBackgroundIdByType, slot for slot. Where that table has a
     * drawable per line family, this one has the matching line colour. For example, the ninth
     * entry gives inter_regional_lines here and background_interregional_train_timetable there.
     */
    public static int getTimetableBackgroundColorIdByType(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ResIdList(
                        Integer.valueOf(ColorResources.bus_color),
                        Integer.valueOf(ColorResources.trolleybus_color),
                        Integer.valueOf(ColorResources.tram_color),
                        Integer.valueOf(ColorResources.path_element_color_background),
                        Integer.valueOf(ColorResources.route_taxi_color),
                        Integer.valueOf(ColorResources.train_color),
                        Integer.valueOf(ColorResources.regional_lines),
                        Integer.valueOf(ColorResources.regional_lines),
                        Integer.valueOf(ColorResources.inter_regional_lines),
                        Integer.valueOf(ColorResources.inter_regional_lines),
                        Integer.valueOf(ColorResources.city_lines),
                        Integer.valueOf(ColorResources.international_lines),
                        Integer.valueOf(ColorResources.metro_color)
                )
        )).intValue();
    }

    /**
     * Timetable background drawables. The regional and inter-regional line families each fill two
     * slots with one drawable, while city, international, train and metro have their own. The
     * pedestrian slot reuses background_pedestrian_item, the list-item background from
     * getBackgroundIdByType, rather than a *_timetable drawable.
     */
    public static int getTimetableBackgroundIdByType(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ResIdList(
                        Integer.valueOf(DrawableResources.background_bus_timetable),
                        Integer.valueOf(DrawableResources.background_trolleybus_timetable),
                        Integer.valueOf(DrawableResources.background_tram_timetable),
                        Integer.valueOf(DrawableResources.background_pedestrian_item),
                        Integer.valueOf(DrawableResources.background_route_taxi_timetable),
                        Integer.valueOf(DrawableResources.background_train_timetable),
                        Integer.valueOf(DrawableResources.background_regional_train_timetable),
                        Integer.valueOf(DrawableResources.background_regional_train_timetable),
                        Integer.valueOf(DrawableResources.background_interregional_train_timetable),
                        Integer.valueOf(DrawableResources.background_interregional_train_timetable),
                        Integer.valueOf(DrawableResources.background_city_train_timetable),
                        Integer.valueOf(DrawableResources.background_international_train_timetable),
                        Integer.valueOf(DrawableResources.background_metro_timetable)
                )
        )).intValue();
    }

    /**
     * Icons for the app background in the six-slot shape. The train slot gives
     * ic_rw_for_timetable_white, the same drawable getWhiteIconIdByType returns for that slot,
     * while the other five use *_color_app_bg drawables.
     */
    public static int getTransportIconByTypeAppBg(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ShortResIdList(
                        Integer.valueOf(DrawableResources.ic_bus_color_app_bg),
                        Integer.valueOf(DrawableResources.ic_trolley_color_app_bg),
                        Integer.valueOf(DrawableResources.ic_tram_color_app_bg),
                        Integer.valueOf(DrawableResources.ic_shuttle_color_app_bg),
                        Integer.valueOf(DrawableResources.ic_rw_for_timetable_white),
                        Integer.valueOf(DrawableResources.ic_metro_color_app_bg)
                )
        )).intValue();
    }

    /**
     * Localised type names. The first four come from LabelResources, and train and metro come from
     * R_strings. The ids are passed as plain ints and Java converts between int and Integer as the
     * constructor needs, so the lookup works like the boxed tables.
     */
    public static int getTransportLabelIdByType(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ShortResIdList(
                        LabelResources.bus_label,
                        LabelResources.trolleybus_label,
                        LabelResources.tram_label,
                        LabelResources.route_taxi_label,
                        R_strings.train_label,
                        R_strings.metro_label
                )
        )).intValue();
    }

    /**
     * Uses the same six positions as getTransportLabelIdByType, but every id is a
     * *_non_translatable string from R_strings, so the two tables must keep their slot order in
     * step.
     */
    public static int getTransportLabelIdByTypeNonTranslatable(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ShortResIdList(
                        R_strings.bus_label_non_translatable,
                        R_strings.trolleybus_label_non_translatable,
                        R_strings.tram_label_non_translatable,
                        R_strings.route_taxi_label_non_translatable,
                        R_strings.train_label_non_translatable,
                        R_strings.metro_label_non_translatable
                )
        )).intValue();
    }

    /**
     * White icons in the six-slot shape. Its bus, trolleybus, tram, route-taxi, train and metro
     * entries equal those of getWhiteRouteIconIdByType, so the two differ only in table shape and
     * in that table's pedestrian slot.
     */
    public static int getWhiteIconIdByType(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ShortResIdList(
                        Integer.valueOf(DrawableResources.ic_bus_route_white),
                        Integer.valueOf(DrawableResources.ic_trolleybus_route_white),
                        Integer.valueOf(DrawableResources.ic_tram_route_white),
                        Integer.valueOf(DrawableResources.ic_shuttle_route_white),
                        Integer.valueOf(DrawableResources.ic_rw_for_timetable_white),
                        Integer.valueOf(DrawableResources.ic_metro_white)
                )
        )).intValue();
    }

    /**
     * White route icons over thirteen slots. Pedestrian gives ic_path_pedestrian, a drawable
     * without the _white suffix that getRouteIconIdByType also uses. All seven train slots give
     * ic_rw_for_timetable_white.
     */
    public static int getWhiteRouteIconIdByType(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ResIdList(
                        Integer.valueOf(DrawableResources.ic_bus_route_white),
                        Integer.valueOf(DrawableResources.ic_trolleybus_route_white),
                        Integer.valueOf(DrawableResources.ic_tram_route_white),
                        Integer.valueOf(DrawableResources.ic_path_pedestrian),
                        Integer.valueOf(DrawableResources.ic_shuttle_route_white),
                        Integer.valueOf(DrawableResources.ic_rw_for_timetable_white),
                        Integer.valueOf(DrawableResources.ic_rw_for_timetable_white),
                        Integer.valueOf(DrawableResources.ic_rw_for_timetable_white),
                        Integer.valueOf(DrawableResources.ic_rw_for_timetable_white),
                        Integer.valueOf(DrawableResources.ic_rw_for_timetable_white),
                        Integer.valueOf(DrawableResources.ic_rw_for_timetable_white),
                        Integer.valueOf(DrawableResources.ic_rw_for_timetable_white),
                        Integer.valueOf(DrawableResources.ic_metro_white)
                )
        )).intValue();
    }

    /**
     * Like getWhiteRouteIconIdByType for bus, trolleybus, tram, pedestrian, route taxi, the first
     * train slot and metro. The six other train slots each get their own white line icon: two
     * regional, two inter-regional, one city and one commercial. For example, the twelfth entry
     * gives ic_brw_commercial_lines_orchid_white; getTextColorIdByType labels that position
     * INTERNATIONAL.
     */
    public static int getWhiteTimetableIconIdByType(int resType) {
        return ((Number) ResTypeMethodsKt.getResIdByType(
                resType,
                new ResIdList(
                        Integer.valueOf(DrawableResources.ic_bus_route_white),
                        Integer.valueOf(DrawableResources.ic_trolleybus_route_white),
                        Integer.valueOf(DrawableResources.ic_tram_route_white),
                        Integer.valueOf(DrawableResources.ic_path_pedestrian),
                        Integer.valueOf(DrawableResources.ic_shuttle_route_white),
                        Integer.valueOf(DrawableResources.ic_rw_for_timetable_white),
                        Integer.valueOf(DrawableResources.ic_brw_regional_lines_violet_white),
                        Integer.valueOf(DrawableResources.ic_brw_regional_lines_crocus_white),
                        Integer.valueOf(DrawableResources.ic_brw_inter_regional_lines_iris_white),
                        Integer.valueOf(DrawableResources.ic_brw_inter_regional_lines_lily_white),
                        Integer.valueOf(DrawableResources.ic_brw_city_lines_aster_white),
                        Integer.valueOf(DrawableResources.ic_brw_commercial_lines_orchid_white),
                        Integer.valueOf(DrawableResources.ic_metro_white)
                )
        )).intValue();
    }
}
