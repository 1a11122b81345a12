/*
 * Holds the int ids of drawable resources (backgrounds, buttons, icons, images) as public static
 * fields of an abstract class, so callers name an image instead of repeating its number. The class
 * has no methods and no state beyond these fields. Values rise strictly in listing order, from
 * 2131230830 to 2131231257, with gaps between many neighbours. The fields are not final, so each
 * read gets the current value at run time and any code can reassign one. None is a constant
 * expression that a switch case label could use.
 */
package app.di2;

/**
 * Drawable resource ids.
 */
public abstract class DrawableResources {

	/**
	 * arrow_drop_down and the later ic_arrow_drop_down are separate fields with separate ids,
	 * 2131230830 and 2131230955. Choosing one over the other changes which resource is referenced.
	 */
	public static int arrow_drop_down = 2131230830;

	public static int attach_file = 2131230831;

	/**
	 * Each mode has its own circle, item and timetable background. For the bus these are
	 * consecutive (2131230834, 2131230835, 2131230836), but the modes are interleaved by name with
	 * other backgrounds, so no fixed step leads from one mode's ids to another's.
	 */
	public static int background_bus_circle = 2131230834;

	public static int background_bus_item = 2131230835;

	public static int background_bus_timetable = 2131230836;

	public static int background_city_train_timetable = 2131230837;

	/**
	 * These background_cluster_*_circle ids (2131230838 to 2131230840) are separate from the
	 * cluster_*_circle ids further down (2131230910 to 2131230912). Each group lists large, medium
	 * and small in that order.
	 */
	public static int background_cluster_large_circle = 2131230838;

	public static int background_cluster_medium_circle = 2131230839;

	public static int background_cluster_small_circle = 2131230840;

	public static int background_drag_item = 2131230841;

	public static int background_international_train_timetable = 2131230842;

	public static int background_interregional_train_timetable = 2131230843;

	public static int background_map_button_circle = 2131230844;

	public static int background_map_layers = 2131230845;

	public static int background_map_layers_gray = 2131230846;

	public static int background_map_layers_icons = 2131230847;

	public static int background_map_layers_icons_selected = 2131230848;

	public static int background_marker_panel_right = 2131230849;

	public static int background_metro_circle = 2131230850;

	public static int background_metro_item = 2131230851;

	public static int background_metro_timetable = 2131230852;

	/**
	 * Seven path point backgrounds run without gaps from 2131230853 to 2131230859, ordered by the
	 * suffix of their names.
	 */
	public static int background_path_point_bus = 2131230853;

	public static int background_path_point_metro = 2131230854;

	public static int background_path_point_pedestrian = 2131230855;

	public static int background_path_point_route_taxi = 2131230856;

	public static int background_path_point_train = 2131230857;

	public static int background_path_point_tram = 2131230858;

	public static int background_path_point_trolleybus = 2131230859;

	public static int background_pedestrian_circle = 2131230860;

	public static int background_pedestrian_item = 2131230861;

	public static int background_regional_train_timetable = 2131230862;

	/**
	 * background_route_empty, at 2131230864, sits between the bus and rbw route backgrounds.
	 * Walking the ids from background_route_bus up to background_route_trolleybus would also pass
	 * through it and through the three background_route_taxi_* fields.
	 */
	public static int background_route_bus = 2131230863;

	public static int background_route_empty = 2131230864;

	public static int background_route_rbw = 2131230865;

	public static int background_route_route_taxi = 2131230866;

	public static int background_route_taxi_circle = 2131230867;

	public static int background_route_taxi_item = 2131230868;

	public static int background_route_taxi_timetable = 2131230869;

	public static int background_route_tram = 2131230870;

	public static int background_route_trolleybus = 2131230871;

	public static int background_search_item_text_view = 2131230872;

	public static int background_train_circle = 2131230873;

	public static int background_train_item = 2131230874;

	public static int background_train_timetable = 2131230875;

	public static int background_tram_circle = 2131230876;

	public static int background_tram_item = 2131230877;

	public static int background_tram_timetable = 2131230878;

	public static int background_trolleybus_circle = 2131230879;

	public static int background_trolleybus_item = 2131230880;

	public static int background_trolleybus_timetable = 2131230881;

	public static int background_version_button = 2131230882;

	public static int blue_ring = 2131230883;

	public static int bottom_navigation_selector = 2131230884;

	/**
	 * Each button comes as a coloured id and a grey id, but their order varies. btn_bus_green
	 * (2131230885) is one below btn_bus_grey, while btn_metro_grey (2131230891) is one below
	 * btn_metro_red. A grey id must be read from its own field, never computed as the coloured id
	 * plus or minus one.
	 */
	public static int btn_bus_green = 2131230885;

	public static int btn_bus_grey = 2131230886;

	public static int btn_metro_grey = 2131230891;

	public static int btn_metro_red = 2131230892;

	public static int btn_rw_blue = 2131230897;

	public static int btn_rw_grey = 2131230898;

	public static int btn_shuttle_grey = 2131230899;

	public static int btn_shuttle_yellow = 2131230900;

	public static int btn_tram_blue = 2131230901;

	public static int btn_tram_grey = 2131230902;

	public static int btn_trolley_blue = 2131230903;

	public static int btn_trolley_grey = 2131230904;

	public static int bus_round = 2131230905;

	public static int bus_triangle = 2131230906;

	public static int button_background_ok = 2131230907;

	public static int clear_text = 2131230908;

	public static int close = 2131230909;

	public static int cluster_large_circle = 2131230910;

	public static int cluster_medium_circle = 2131230911;

	public static int cluster_small_circle = 2131230912;

	/**
	 * The six custom check box ids run without gaps from 2131230932 to 2131230937. The jump of 20
	 * from cluster_small_circle at 2131230912 shows that such runs are local and not a rule of the
	 * class.
	 */
	public static int custom_check_box_all_trains = 2131230932;

	public static int custom_check_box_bus = 2131230933;

	public static int custom_check_box_metro = 2131230934;

	public static int custom_check_box_route_taxi = 2131230935;

	public static int custom_check_box_tram = 2131230936;

	public static int custom_check_box_trolleybus = 2131230937;

	public static int direction = 2131230943;

	public static int dropdown_arrow = 2131230944;

	public static int everything_right_background = 2131230945;

	public static int gradient_gray = 2131230948;

	public static int ic_accessible = 2131230950;

	public static int ic_add_tag = 2131230951;

	public static int ic_address = 2131230952;

	public static int ic_air_conditioning_1_big = 2131230953;

	public static int ic_app_available_in_city = 2131230954;

	public static int ic_arrow_drop_down = 2131230955;

	public static int ic_arrow_drop_up = 2131230956;

	public static int ic_arrow_right = 2131230957;

	public static int ic_back = 2131230958;

	public static int ic_back_icon = 2131230959;

	public static int ic_back_small = 2131230960;

	public static int ic_bauble = 2131230961;

	public static int ic_bl_sub_pressed = 2131230962;

	public static int ic_bl_sub_rest = 2131230963;

	public static int ic_bottom_sheet_close = 2131230964;

	/**
	 * Thirteen ic_brw_* ids run without gaps from 2131230965 to 2131230977. They are ordered by
	 * full name, so ic_brw_route_middle ends the run instead of being grouped by line type.
	 */
	public static int ic_brw_city_lines_aster_white = 2131230965;

	public static int ic_brw_commercial_lines_orchid_white = 2131230966;

	public static int ic_brw_inter_regional_business_lines = 2131230967;

	public static int ic_brw_inter_regional_economy_lines = 2131230968;

	public static int ic_brw_inter_regional_lines_iris_white = 2131230969;

	public static int ic_brw_inter_regional_lines_lily_white = 2131230970;

	public static int ic_brw_international_lines = 2131230971;

	public static int ic_brw_list_city_lines = 2131230972;

	public static int ic_brw_regional_business_lines = 2131230973;

	public static int ic_brw_regional_economy_lines = 2131230974;

	public static int ic_brw_regional_lines_crocus_white = 2131230975;

	public static int ic_brw_regional_lines_violet_white = 2131230976;

	public static int ic_brw_route_middle = 2131230977;

	public static int ic_build_path_settings = 2131230978;

	public static int ic_building_list = 2131230979;

	public static int ic_bus_color_app_bg = 2131230980;

	public static int ic_bus_dot = 2131230981;

	public static int ic_bus_dot_xml = 2131230982;

	public static int ic_bus_route_middle = 2131230984;

	public static int ic_bus_route_white = 2131230985;

	public static int ic_bus_stop = 2131230986;

	/**
	 * Each state of the stop icon is its own id. ic_bus_stop_big is 2131230987 and
	 * ic_bus_stop_big_selected is 2131230991, four apart. The small pair, 2131230992 and
	 * 2131230995, is three apart because the small set has no _rest field.
	 */
	public static int ic_bus_stop_big = 2131230987;

	public static int ic_bus_stop_big_favorite = 2131230988;

	public static int ic_bus_stop_big_favorite_selected = 2131230989;

	public static int ic_bus_stop_big_rest = 2131230990;

	public static int ic_bus_stop_big_selected = 2131230991;

	public static int ic_bus_stop_small = 2131230992;

	public static int ic_bus_stop_small_favorite = 2131230993;

	public static int ic_bus_stop_small_favorite_selected = 2131230994;

	public static int ic_bus_stop_small_selected = 2131230995;

	public static int ic_busstop_pressed = 2131230996;

	public static int ic_busstop_rest = 2131230997;

	public static int ic_check = 2131231004;

	public static int ic_check_black_24dp = 2131231005;

	/**
	 * In all six checked/unchecked image pairs, the checked id is one below the unchecked id, for
	 * example ic_cities_checked_img 2131231006 and ic_cities_unchecked_img 2131231007. The pairs
	 * themselves are scattered, so toggling a state means swapping between two named fields.
	 */
	public static int ic_cities_checked_img = 2131231006;

	public static int ic_cities_unchecked_img = 2131231007;

	public static int ic_clear_text = 2131231008;

	public static int ic_close_bottom = 2131231010;

	public static int ic_close_rounded = 2131231011;

	public static int ic_close_white = 2131231012;

	public static int ic_comment = 2131231013;

	public static int ic_contactless_payment = 2131231014;

	public static int ic_date_range = 2131231015;

	public static int ic_datepicker_background = 2131231016;

	public static int ic_delete = 2131231017;

	public static int ic_delete_forever_dark = 2131231018;

	public static int ic_dev_message = 2131231019;

	public static int ic_developer = 2131231020;

	public static int ic_empty_brw = 2131231021;

	public static int ic_empty_bus = 2131231022;

	public static int ic_empty_tax = 2131231023;

	public static int ic_empty_tram = 2131231024;

	public static int ic_empty_troll = 2131231025;

	public static int ic_fab_menu = 2131231026;

	public static int ic_fat = 2131231027;

	public static int ic_fav_busstop_pressed = 2131231028;

	public static int ic_fav_busstop_rest = 2131231029;

	public static int ic_fav_rw_pressed = 2131231030;

	public static int ic_fav_rw_rest = 2131231031;

	/**
	 * The eight ic_favorite* ids run without gaps from 2131231032 to 2131231039.
	 * ic_favorite_active_small, ic_favorite_active_new_small, ic_favorite_inactive_small and
	 * ic_favorite_not_active_small are four distinct ids, not aliases of one another.
	 */
	public static int ic_favorite = 2131231032;

	public static int ic_favorite_active = 2131231033;

	public static int ic_favorite_active_new_small = 2131231034;

	public static int ic_favorite_active_small = 2131231035;

	public static int ic_favorite_inactive_small = 2131231036;

	public static int ic_favorite_navig = 2131231037;

	public static int ic_favorite_not_active_small = 2131231038;

	public static int ic_favorite_rest = 2131231039;

	public static int ic_gps = 2131231040;

	/**
	 * In every pressed/rest pair in the class, the pressed id is one below the rest id:
	 * ic_gr_sub_pressed 2131231041 and ic_gr_sub_rest 2131231042, or ic_rw_presed 2131231106 and
	 * ic_rw_rest 2131231107.
	 */
	public static int ic_gr_sub_pressed = 2131231041;

	public static int ic_gr_sub_rest = 2131231042;

	public static int ic_hope = 2131231043;

	public static int ic_ill_team = 2131231044;

	public static int ic_intarnational_checked_img = 2131231045;

	public static int ic_intarnational_unchecked_img = 2131231046;

	public static int ic_interregional_business_checked_img = 2131231047;

	public static int ic_interregional_business_unchecked_img = 2131231048;

	public static int ic_interregional_eco_checked_img = 2131231049;

	public static int ic_interregional_eco_unchecked_img = 2131231050;

	public static int ic_launcher_new_year_background = 2131231052;

	public static int ic_layers = 2131231053;

	public static int ic_location = 2131231054;

	public static int ic_location_on = 2131231055;

	public static int ic_map = 2131231059;

	public static int ic_map_nav = 2131231060;

	public static int ic_map_objects_disabled = 2131231061;

	public static int ic_map_objects_enabled = 2131231062;

	public static int ic_metro_color_app_bg = 2131231063;

	public static int ic_metro_route_middle = 2131231064;

	public static int ic_metro_route_red = 2131231065;

	public static int ic_metro_white = 2131231066;

	public static int ic_more = 2131231067;

	public static int ic_my_location_search = 2131231072;

	public static int ic_notification = 2131231073;

	public static int ic_numberpicker_background = 2131231074;

	/**
	 * The seven ic_path_last_* ids (2131231075 to 2131231081) and the seven ic_path_start_* ids
	 * (2131231083 to 2131231089) list modes in the same order, with ic_path_pedestrian between
	 * them. Each start id is therefore its last id plus eight, as ic_path_last_bus 2131231076 and
	 * ic_path_start_bus 2131231084 show. That offset comes only from this layout and is not
	 * guaranteed.
	 */
	public static int ic_path_last_brw = 2131231075;

	public static int ic_path_last_bus = 2131231076;

	public static int ic_path_last_metro = 2131231077;

	public static int ic_path_last_person = 2131231078;

	public static int ic_path_last_shuttle = 2131231079;

	public static int ic_path_last_tram = 2131231080;

	public static int ic_path_last_troll = 2131231081;

	public static int ic_path_pedestrian = 2131231082;

	public static int ic_path_start_brw = 2131231083;

	public static int ic_path_start_bus = 2131231084;

	public static int ic_path_start_metro = 2131231085;

	public static int ic_path_start_person = 2131231086;

	public static int ic_path_start_shuttle = 2131231087;

	public static int ic_path_start_tram = 2131231088;

	public static int ic_path_start_troll = 2131231089;

	public static int ic_pedestrian_for_route = 2131231090;

	public static int ic_point_a = 2131231091;

	public static int ic_point_b = 2131231092;

	public static int ic_product_rounded_icon = 2131231093;

	public static int ic_product_rounded_new_year_icon = 2131231094;

	public static int ic_red_sub_pressed = 2131231095;

	public static int ic_red_sub_rest = 2131231096;

	public static int ic_regional_business_checked_img = 2131231097;

	public static int ic_regional_business_unchecked_img = 2131231098;

	public static int ic_regional_eco_checked_img = 2131231099;

	public static int ic_regional_eco_unchecked_img = 2131231100;

	public static int ic_remove_tag = 2131231101;

	public static int ic_rename_tag = 2131231102;

	public static int ic_route_indicator = 2131231103;

	public static int ic_rw_for_timetable = 2131231104;

	public static int ic_rw_for_timetable_white = 2131231105;

	public static int ic_rw_presed = 2131231106;

	public static int ic_rw_rest = 2131231107;

	public static int ic_rw_station = 2131231108;

	public static int ic_rw_station_big = 2131231109;

	public static int ic_rw_station_big_available = 2131231110;

	public static int ic_rw_station_big_disable = 2131231111;

	public static int ic_rw_station_selected = 2131231112;

	public static int ic_rw_station_selected_big = 2131231113;

	public static int ic_schedule_clock = 2131231114;

	public static int ic_search = 2131231115;

	public static int ic_sent_error = 2131231116;

	public static int ic_sent_success = 2131231117;

	public static int ic_settings = 2131231118;

	public static int ic_share = 2131231119;

	public static int ic_shuttle_color_app_bg = 2131231120;

	public static int ic_shuttle_dot = 2131231121;

	public static int ic_shuttle_route_middle = 2131231122;

	public static int ic_shuttle_route_white = 2131231123;

	public static int ic_subway_station = 2131231125;

	/**
	 * Twelve coloured station ids run without gaps from 2131231126 to 2131231137, four per colour,
	 * in the order big, selected_big, selected_small, small. For red that is 2131231134,
	 * 2131231135, 2131231136, 2131231137, so selected_big is one above big while selected_small is
	 * one below small.
	 */
	public static int ic_subway_station_blue_big = 2131231126;

	public static int ic_subway_station_blue_selected_big = 2131231127;

	public static int ic_subway_station_blue_selected_small = 2131231128;

	public static int ic_subway_station_blue_small = 2131231129;

	public static int ic_subway_station_green_big = 2131231130;

	public static int ic_subway_station_green_selected_big = 2131231131;

	public static int ic_subway_station_green_selected_small = 2131231132;

	public static int ic_subway_station_green_small = 2131231133;

	public static int ic_subway_station_red_big = 2131231134;

	public static int ic_subway_station_red_selected_big = 2131231135;

	public static int ic_subway_station_red_selected_small = 2131231136;

	public static int ic_subway_station_red_small = 2131231137;

	public static int ic_switch_diraction = 2131231138;

	public static int ic_switch_diraction_backward = 2131231139;

	public static int ic_switch_diraction_forward = 2131231140;

	public static int ic_switch_diration_white = 2131231141;

	public static int ic_switch_direction_favorite = 2131231142;

	public static int ic_t_pay = 2131231143;

	public static int ic_tax_dot = 2131231144;

	public static int ic_tr_dot = 2131231145;

	public static int ic_traffic_available = 2131231146;

	public static int ic_traffic_disable = 2131231147;

	public static int ic_tram_color_app_bg = 2131231148;

	/**
	 * Dot icons are scattered. ic_tram_dot (2131231149) and ic_troll_dot (2131231154) are five
	 * apart, with ic_tram_route_middle, ic_tram_route_white and ic_triangle_bottom between them,
	 * so no dot id can be derived from another.
	 */
	public static int ic_tram_dot = 2131231149;

	public static int ic_tram_route_middle = 2131231151;

	public static int ic_tram_route_white = 2131231152;

	public static int ic_triangle_bottom = 2131231153;

	public static int ic_troll_dot = 2131231154;

	public static int ic_troll_route_middle = 2131231155;

	public static int ic_trolley_color_app_bg = 2131231156;

	public static int ic_trolleybus_dot = 2131231157;

	public static int ic_trolleybus_grey = 2131231158;

	public static int ic_trolleybus_route_white = 2131231160;

	public static int ic_user_agreement = 2131231161;

	public static int ic_zoom_in = 2131231162;

	public static int ic_zoom_out = 2131231163;

	public static int ill_hope = 2131231164;

	/**
	 * The img_*_marker_arrow ids, from 2131231165 up to 2131231176, are interleaved with the
	 * empty-history, favorite, map and satellite images. img_trolleybus_marker (2131231175) and
	 * img_trolleybus_marker_arrow (2131231176) are separate ids.
	 */
	public static int img_bus_marker_arrow = 2131231165;

	public static int img_bus_taxi_marker_arrow = 2131231166;

	public static int img_empty_route_history = 2131231167;

	/**
	 * The night image is its own id, one above the day image (2131231168 against 2131231167). A
	 * variant is picked by choosing the field; nothing in this class selects it.
	 */
	public static int img_empty_route_history_night = 2131231168;

	public static int img_favorite_route = 2131231169;

	public static int img_favorite_stops = 2131231170;

	public static int img_map = 2131231171;

	public static int img_metro_marker_arrow = 2131231172;

	public static int img_satellite = 2131231173;

	public static int img_tram_marker_arrow = 2131231174;

	public static int img_trolleybus_marker = 2131231175;

	public static int img_trolleybus_marker_arrow = 2131231176;

	public static int layout_bg_bottom_sheet = 2131231177;

	/**
	 * Between layout_bg_bottom_sheet at 2131231177 and my_location at 2131231219 the ids jump by
	 * 42, then by 15 more to path_info_stops_background at 2131231234, so the class cannot be
	 * indexed by position.
	 */
	public static int my_location = 2131231219;

	public static int path_info_stops_background = 2131231234;

	public static int path_time_background = 2131231235;

	public static int pink_ring = 2131231236;

	public static int red_ring = 2131231237;

	public static int route_card_item = 2131231238;

	public static int select_city_background = 2131231239;

	public static int select_filters_background = 2131231240;

	public static int settings_changing = 2131231241;

	public static int swipe_icon = 2131231242;

	public static int taxi_arrow = 2131231243;

	public static int taxi_round = 2131231244;

	/**
	 * toast_background and toast_backround_lang are adjacent ids (2131231246 and 2131231247).
	 * tpay, at 2131231250, is a different id from ic_t_pay at 2131231143.
	 */
	public static int toast_background = 2131231246;

	public static int toast_backround_lang = 2131231247;

	public static int tpay = 2131231250;

	public static int tram_round = 2131231251;

	public static int tram_triangle = 2131231252;

	public static int triangle_to_right = 2131231253;

	public static int troll_round = 2131231254;

	public static int troll_triangle = 2131231255;

	public static int white_close = 2131231256;

	/**
	 * Highest id in the class. The span from 2131230830 lies above every color and dimension id
	 * and below every font id, so a drawable id never collides with those.
	 */
	public static int white_delete = 2131231257;

}
