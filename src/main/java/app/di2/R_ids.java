/*
 * Holds ID numbers as public static int fields, one per name, for code that finds elements or
 * matches events by ID. The class is abstract with no methods, so it acts only as a namespace;
 * since the fields are not final, every read sees whatever value was last assigned, and javac does
 * not copy the numbers into callers. Names run in ASCII order, capitals before underscores, and
 * each value is larger than the one above it, so a name's position in the list gives its rank
 * among the values.
 */
package app.di2;

public abstract class R_ids {
    /**
     * activity_main, bottom_map_layers, layout_transport_checkbox, progress_bar and top_info_panel
     * also appear in LayoutIds with other values; pick the class the call expects, because the two
     * numbers for a name are not interchangeable.
     */
    public static int activity_main = 2131361862;
    public static int ad_frame = 2131361863;
    /**
     * Left and right fields come in pairs with adjacent values, here and in the new_year_*, to_*
     * and marker_* sides below.
     */
    public static int bank_left = 2131361890;
    public static int bank_right = 2131361891;
    public static int bottom_info_container = 2131361899;
    public static int bottom_info_panel = 2131361900;
    public static int bottom_map_layers = 2131361901;
    public static int bottom_map_layers_list = 2131361902;
    public static int bsb_main_layout = 2131361912;
    public static int btn_back = 2131361913;
    public static int btn_delete_history_item = 2131361914;
    public static int btn_dismiss = 2131361915;
    public static int btn_location = 2131361916;
    public static int btn_map_objects = 2131361917;
    public static int btn_ok = 2131361918;
    public static int btn_rw_stations = 2131361919;
    public static int btn_traffic = 2131361920;
    public static int btn_zoom_in = 2131361921;
    public static int btn_zoom_out = 2131361922;
    /**
     * The six checkbox fields, checkbox_all_trains through checkbox_trolleybus, take consecutive
     * values 2131361935 to 2131361940, so each has its own ID.
     */
    public static int checkbox_all_trains = 2131361935;
    public static int checkbox_bus = 2131361936;
    public static int checkbox_metro = 2131361937;
    public static int checkbox_route_taxi = 2131361938;
    public static int checkbox_tram = 2131361939;
    public static int checkbox_trolleybus = 2131361940;
    public static int cluster_background_view = 2131361949;
    public static int cluster_foreground_view = 2131361950;
    public static int cluster_size_tv = 2131361951;
    public static int compose_view = 2131361956;
    public static int container = 2131361962;
    /**
     * Each default_tag_to_* field is followed by a _tv field one higher; the two are distinct IDs,
     * so reading one in place of the other finds a different element.
     */
    public static int default_tag_to_home = 2131361981;
    public static int default_tag_to_home_tv = 2131361982;
    public static int default_tag_to_studies = 2131361983;
    public static int default_tag_to_studies_tv = 2131361984;
    public static int default_tag_to_work = 2131361985;
    public static int default_tag_to_work_tv = 2131361986;
    /**
     * delete_history_item and btn_delete_history_item share a stem but are separate IDs,
     * 2131361987 and 2131361914.
     */
    public static int delete_history_item = 2131361987;
    public static int dev_message = 2131361995;
    /**
     * divider1 to divider4 are consecutive, 2131362004 to 2131362007; the numeric suffix is part
     * of the name only.
     */
    public static int divider1 = 2131362004;
    public static int divider2 = 2131362005;
    public static int divider3 = 2131362006;
    public static int divider4 = 2131362007;
    public static int drawer_layout = 2131362016;
    public static int edit_text_direction = 2131362023;
    public static int empty_routes = 2131362027;
    public static int everything_right = 2131362032;
    public static int explanation_container = 2131362036;
    public static int fake_icon = 2131362038;
    public static int faq = 2131362039;
    public static int floating_search_panel = 2131362054;
    public static int fragment_layout = 2131362057;
    public static int gray_background = 2131362066;
    public static int gray_background_map_layers = 2131362067;
    /**
     * guideline has no suffix and guideline2 is one higher; there is no guideline1.
     */
    public static int guideline = 2131362071;
    public static int guideline2 = 2131362072;
    public static int header = 2131362073;
    public static int header_label = 2131362074;
    public static int history_list = 2131362080;
    /**
     * imageView and imageView2 follow the same pattern, with values 2131362093 and 2131362094.
     */
    public static int imageView = 2131362093;
    public static int imageView2 = 2131362094;
    public static int img_close = 2131362095;
    public static int include_top = 2131362097;
    public static int input_label_et = 2131362100;
    public static int input_label_layout = 2131362101;
    public static int item_route_point_history_name = 2131362107;
    public static int item_route_point_history_type = 2131362108;
    public static int item_route_point_history_type_icon = 2131362109;
    public static int item_search_icon = 2131362110;
    public static int item_search_sub_text = 2131362111;
    public static int item_search_suggestion = 2131362112;
    /**
     * Each iv_btn_* field has a matching btn_* field earlier and a tv_* field near the end; for
     * map objects those are 2131361917, 2131362114 and 2131362497. The tv field for rail is
     * tv_rw_station, singular, while the other two say rw_stations.
     */
    public static int iv_btn_map_objects = 2131362114;
    public static int iv_btn_rw_stations = 2131362115;
    public static int iv_btn_traffic = 2131362116;
    public static int iv_navigation_bar = 2131362117;
    public static int layout_map_layers = 2131362122;
    public static int layout_text_search = 2131362123;
    public static int layout_transport_checkbox = 2131362124;
    /**
     * The linearLayout suffixes sort as text, so linearLayout12 and linearLayout13 come before
     * linearLayout3 and linearLayout9, and the values follow that order rather than the numbers.
     */
    public static int linearLayout = 2131362132;
    public static int linearLayout12 = 2131362133;
    public static int linearLayout13 = 2131362134;
    public static int linearLayout3 = 2131362135;
    public static int linearLayout9 = 2131362136;
    public static int list_route_history_from = 2131362139;
    public static int list_route_history_to = 2131362140;
    public static int loading_indicator = 2131362141;
    public static int location_img = 2131362143;
    public static int location_text = 2131362144;
    public static int main_frame = 2131362146;
    public static int main_layout_container = 2131362147;
    public static int map_frag_container = 2131362148;
    public static int map_fragment = 2131362149;
    public static int map_fragment_content = 2131362150;
    public static int map_label = 2131362151;
    /**
     * map_layers, map_layers_btn and the other map_layers_* fields each have their own value;
     * layout_map_layers and gray_background_map_layers are further separate IDs.
     */
    public static int map_layers = 2131362152;
    public static int map_layers_bottom_sheet = 2131362153;
    public static int map_layers_btn = 2131362154;
    public static int map_layers_container = 2131362155;
    public static int map_layers_dialog_name = 2131362156;
    public static int map_layers_label = 2131362157;
    public static int map_type_buttons = 2131362158;
    public static int map_view = 2131362159;
    public static int marker_direction = 2131362160;
    public static int marker_direction_layout = 2131362161;
    /**
     * The marker_* fields run without gaps from 2131362160 to 2131362173, with a left and a right
     * variant for the air conditioning icon, equipment icon, panel, route number and t_pay fields.
     */
    public static int marker_left_air_conditioning_icon = 2131362162;
    public static int marker_left_equipment_icon = 2131362163;
    public static int marker_left_panel = 2131362164;
    public static int marker_right_air_conditioning_icon = 2131362165;
    public static int marker_right_equipment_icon = 2131362166;
    public static int marker_right_panel = 2131362167;
    public static int marker_route_number_left = 2131362168;
    public static int marker_route_number_right = 2131362169;
    public static int marker_t_pay_left = 2131362170;
    public static int marker_t_pay_right = 2131362171;
    public static int marker_type = 2131362172;
    public static int marker_type_layout = 2131362173;
    /**
     * nav_* and navigation_* are separate groups; nav_view (2131362239) and navigation_view
     * (2131362254) are different IDs.
     */
    public static int nav_review = 2131362236;
    public static int nav_settings = 2131362237;
    public static int nav_user_agreement = 2131362238;
    public static int nav_view = 2131362239;
    public static int navigation_card = 2131362246;
    public static int navigation_favorites = 2131362247;
    public static int navigation_items_group = 2131362249;
    public static int navigation_map = 2131362250;
    public static int navigation_menu = 2131362251;
    public static int navigation_route = 2131362252;
    public static int navigation_schedule = 2131362253;
    public static int navigation_view = 2131362254;
    public static int nestedScrollView = 2131362255;
    public static int never_show_again = 2131362259;
    public static int new_year_left = 2131362260;
    public static int new_year_right = 2131362261;
    public static int part_container = 2131362282;
    public static int part_content_icon = 2131362283;
    public static int part_content_text = 2131362284;
    public static int part_text_type = 2131362285;
    public static int path_arrival_text = 2131362289;
    public static int path_arrival_time = 2131362290;
    public static int path_details_container = 2131362291;
    /**
     * path_info itself is 2131362292, and the path_info_* fields that follow run without gaps up
     * to 2131362314.
     */
    public static int path_info = 2131362292;
    public static int path_info_arrival_time = 2131362293;
    public static int path_info_duration_time = 2131362294;
    public static int path_info_pedestrian_info = 2131362295;
    public static int path_info_point_info = 2131362296;
    public static int path_info_point_start_time = 2131362297;
    public static int path_info_point_view = 2131362298;
    public static int path_info_riding_info = 2131362299;
    public static int path_info_riding_point = 2131362300;
    public static int path_info_riding_start_time = 2131362301;
    public static int path_info_route_color = 2131362302;
    public static int path_info_route_icon = 2131362303;
    public static int path_info_route_number = 2131362304;
    public static int path_info_stop_dot = 2131362305;
    public static int path_info_stop_line = 2131362306;
    public static int path_info_stop_name = 2131362307;
    public static int path_info_stops_arrow_down = 2131362308;
    public static int path_info_stops_arrow_up = 2131362309;
    public static int path_info_stops_container = 2131362310;
    public static int path_info_stops_count = 2131362311;
    public static int path_info_stops_info_layout = 2131362312;
    public static int path_info_stops_view_end = 2131362313;
    public static int path_info_stops_view_start = 2131362314;
    public static int path_list_gallery = 2131362315;
    public static int path_list_gallery_layout = 2131362316;
    public static int path_parts_container = 2131362317;
    public static int path_stop_to = 2131362318;
    public static int path_time = 2131362319;
    public static int point_marker = 2131362323;
    public static int point_search_container = 2131362324;
    /**
     * progress, progressBar and progress_bar are three distinct IDs in that order, because a
     * capital B sorts before the underscore.
     */
    public static int progress = 2131362329;
    public static int progressBar = 2131362330;
    public static int progress_bar = 2131362331;
    public static int ready_btn = 2131362336;
    public static int route_types_btn = 2131362345;
    public static int routes_types_params_tv = 2131362346;
    public static int routes_types_tv = 2131362347;
    public static int row = 2131362348;
    public static int scroll = 2131362358;
    public static int select_my_location = 2131362374;
    public static int select_on_map = 2131362375;
    public static int select_point_main_container = 2131362376;
    /**
     * server_environement_text is spelled this way; code must use the name exactly as it stands.
     */
    public static int server_environement_text = 2131362379;
    public static int show_case_layout = 2131362386;
    public static int skip_btn = 2131362389;
    public static int spacer_for_fab = 2131362403;
    public static int status_bar_spacer = 2131362421;
    public static int stop_info_connectivity_error = 2131362423;
    public static int stop_info_empty_text = 2131362424;
    public static int stop_info_top = 2131362425;
    public static int stops_group_name_text = 2131362426;
    public static int stops_group_stops_count = 2131362427;
    public static int subscription_location_text = 2131362431;
    public static int tag_title = 2131362443;
    public static int text = 2131362449;
    /**
     * textView2 sorts before text_direction for the same reason progressBar sorts before
     * progress_bar.
     */
    public static int textView2 = 2131362456;
    public static int text_direction = 2131362457;
    public static int timetable_container = 2131362468;
    public static int timetable_list = 2131362469;
    public static int timetable_list_container = 2131362470;
    /**
     * to_left and to_right are adjacent, 2131362474 and 2131362475.
     */
    public static int to_left = 2131362474;
    public static int to_right = 2131362475;
    public static int toast_root = 2131362476;
    public static int toast_text = 2131362477;
    public static int top_info_panel = 2131362481;
    public static int transport_checkbox_container = 2131362490;
    public static int transport_checkbox_layout_container = 2131362491;
    public static int transport_settings_list = 2131362492;
    /**
     * transport_types_btn, transport_types_params_tv and transport_types_tv mirror the route group
     * above, whose button field is route_types_btn while its two text fields begin routes_types_.
     */
    public static int transport_types_btn = 2131362493;
    public static int transport_types_params_tv = 2131362494;
    public static int transport_types_tv = 2131362495;
    public static int tv_map_objects = 2131362497;
    public static int tv_rw_station = 2131362498;
    public static int tv_traffic = 2131362499;
    public static int vendor_name = 2131362505;
    public static int vendor_ticker = 2131362506;
    public static int version_number = 2131362507;
    /**
     * view has no suffix; view5 to view8 follow it consecutively, and there is no view1 to view4.
     */
    public static int view = 2131362509;
    public static int view5 = 2131362510;
    public static int view6 = 2131362511;
    public static int view7 = 2131362512;
    public static int view8 = 2131362513;
}
