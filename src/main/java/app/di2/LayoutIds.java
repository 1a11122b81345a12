/*
 * Holds layout resource IDs as public static int fields, one per layout name, for code that refers
 * to those layouts by number. Names run in ASCII order and the values rise with them, with gaps
 * between some runs.
 */
package app.di2;

/**
 * Abstract with only static fields, so it cannot be instantiated directly; the fields are not
 * final, so any code can reassign them and javac does not copy the numbers into callers.
 */
public abstract class LayoutIds {
    /**
     * R_ids holds a different number under this same name, as it does for bottom_map_layers,
     * layout_transport_checkbox, progress_bar and top_info_panel; the two classes' values are not
     * interchangeable.
     */
    public static int activity_main = 2131558428;
    public static int activity_route_point_search = 2131558429;
    public static int activity_select_point_map = 2131558430;
    public static int activity_timetable = 2131558431;
    public static int bottom_map_layers = 2131558434;
    public static int dialog_location_update = 2131558453;
    public static int fragment_location_explanation_state = 2131558454;
    public static int fragment_map = 2131558455;
    public static int fragment_map_content = 2131558456;
    public static int fragment_path_info = 2131558457;
    public static int fragment_stop_info = 2131558458;
    public static int fragment_stop_info_top_collapsed = 2131558459;
    public static int fragment_stop_tag_layout = 2131558460;
    public static int fragment_stops_group_info = 2131558461;
    public static int layout_navigation_bar = 2131558464;
    public static int layout_never_show_again = 2131558465;
    public static int layout_transport_checkbox = 2131558466;
    public static int list_history_header = 2131558467;
    public static int list_item_route_history = 2131558468;
    public static int list_item_route_point_history = 2131558469;
    public static int list_item_search = 2131558470;
    /**
     * load_ciy_dialog is spelled this way; lookups must use the name exactly as it stands.
     */
    public static int load_ciy_dialog = 2131558471;
    public static int map_layers_layout = 2131558476;
    public static int marker_equipment_transport = 2131558477;
    public static int marker_transport_cluster = 2131558478;
    public static int nav_header_main = 2131558523;
    public static int navigation_menu_layout = 2131558524;
    public static int path_group_layout = 2131558531;
    public static int path_info_pedestrian_item = 2131558532;
    public static int path_info_point_item = 2131558533;
    public static int path_info_riding_item = 2131558534;
    public static int path_info_stop_info = 2131558535;
    public static int path_info_stops_list = 2131558536;
    public static int path_item_small = 2131558537;
    public static int path_part_layout = 2131558538;
    public static int path_transport_icon = 2131558539;
    public static int progress_bar = 2131558540;
    public static int toast_view = 2131558545;
    public static int toast_view_lang = 2131558546;
    public static int top_info_panel = 2131558547;
}
