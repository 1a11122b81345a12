/*
 * Maps each named color to an int resource id held in a public static field of an abstract class,
 * so callers refer to a color by field name instead of repeating its number. The class has no
 * methods. Its only state is these fields. Values rise strictly in listing order, from 2131099683
 * to 2131100374, with gaps. The fields are not final, so each read fetches the current value at
 * run time and any code can reassign one. None can serve as a switch case label or an annotation
 * value.
 */
package app.di2;

/**
 * Color resource ids.
 */
public abstract class ColorResources {

	public static int app_name_color = 2131099683;

	public static int background_button_blue_filled = 2131099684;

	public static int background_button_blue_filled_text = 2131099685;

	/**
	 * Ids are unique but not contiguous, so none should be derived from a neighbour.
	 * background_color is 2131099686, and the next field, background_map_button_color, is
	 * 2131099689: three higher, not one.
	 */
	public static int background_color = 2131099686;

	public static int background_map_button_color = 2131099689;

	public static int blue_circle_color = 2131099692;

	public static int bottom_background_color = 2131099693;

	public static int bus_color = 2131099704;

	/**
	 * The four chip ids run without gaps from 2131099713 to 2131099716. The matching line colors
	 * are spread out: city_lines 2131099717, inter_regional_lines 2131099801, international_lines
	 * 2131099802, regional_lines 2131100321. No fixed offset turns a chip id into its line color.
	 */
	public static int chip_city_lines = 2131099713;

	public static int chip_inter_regional_lines = 2131099714;

	public static int chip_international_lines = 2131099715;

	public static int chip_regional_lines = 2131099716;

	public static int city_lines = 2131099717;

	/**
	 * For each cluster size, the background id is one below the foreground id: large 2131099718
	 * and 2131099719, medium 2131099720 and 2131099721, small 2131099722 and 2131099723. The
	 * pattern is only known to hold for these six fields.
	 */
	public static int cluster_large_bg_color = 2131099718;

	public static int cluster_large_color = 2131099719;

	public static int cluster_medium_bg_color = 2131099720;

	public static int cluster_medium_color = 2131099721;

	public static int cluster_small_bg_color = 2131099722;

	public static int cluster_small_color = 2131099723;

	public static int colorAccent = 2131099724;

	public static int colorPrimary = 2131099725;

	public static int colorPrimaryWhite = 2131099726;

	public static int color_dark_gray = 2131099727;

	public static int color_dark_orange = 2131099728;

	public static int color_orange_domen = 2131099729;

	public static int color_text_title_gray = 2131099730;

	public static int color_white = 2131099731;

	public static int disableButtonColor = 2131099785;

	public static int divider_color = 2131099786;

	public static int drag_color = 2131099787;

	public static int favorites_bottom_sheet_background_color = 2131099790;

	public static int filter_item_background = 2131099791;

	public static int filter_text_color_black = 2131099792;

	public static int ic_launcher_background = 2131099797;

	public static int info_fragment_color = 2131099798;

	public static int info_label_color = 2131099799;

	public static int info_marker_color = 2131099800;

	public static int inter_regional_lines = 2131099801;

	public static int international_lines = 2131099802;

	public static int lang_snackbar = 2131099803;

	public static int light_background = 2131099804;

	public static int light_bus_color = 2131099805;

	public static int light_gray = 2131099806;

	public static int light_metro_color = 2131099807;

	public static int light_route_taxi_color = 2131099808;

	public static int light_train_color = 2131099809;

	public static int light_tram_color = 2131099810;

	public static int light_trolleybus_color = 2131099811;

	/**
	 * The values jump here. light_trolleybus_color is 2131099811 and this field is 2131100138, a
	 * gap of 327, so a range check over this class must not assume dense ids.
	 */
	public static int map_layout_icons_background_color_stroke_enable = 2131100138;

	public static int map_layout_text_color_disable = 2131100139;

	public static int map_layout_text_color_enable = 2131100140;

	public static int metro_color = 2131100245;

	public static int navigation_disabled_color = 2131100301;

	public static int navigation_enabled_color = 2131100302;

	public static int navigation_pressed = 2131100303;

	public static int necklace_color_atob = 2131100304;

	public static int not_enable_color = 2131100305;

	public static int ok_button_color = 2131100308;

	public static int ok_button_pressed_color = 2131100309;

	public static int outline_color = 2131100310;

	public static int path_element_color_background = 2131100311;

	public static int pink_circle_color = 2131100312;

	public static int regional_lines = 2131100321;

	/**
	 * Route colors mostly come as a fill id followed by a text id one higher, such as route_bus
	 * 2131100324 and route_bus_text 2131100325. route_gray, route_subway_text and route_taxi_color
	 * break that run, so each pair should be read by name.
	 */
	public static int route_bus = 2131100324;

	public static int route_bus_text = 2131100325;

	public static int route_gray = 2131100326;

	public static int route_rbw = 2131100327;

	public static int route_rbw_text = 2131100328;

	public static int route_route_taxi = 2131100329;

	public static int route_route_taxi_text = 2131100330;

	public static int route_subway_text = 2131100331;

	public static int route_taxi_color = 2131100332;

	public static int route_tram = 2131100333;

	public static int route_tram_text = 2131100334;

	public static int route_trolleybus = 2131100335;

	public static int route_trolleybus_text = 2131100336;

	public static int select_time_color = 2131100341;

	public static int settings_bottom_sheet_background_color = 2131100342;

	public static int static_hour_after_current_time = 2131100343;

	public static int stroke_color_blue_text_input = 2131100344;

	public static int successButtonColor = 2131100345;

	public static int switch_color = 2131100346;

	public static int text_color = 2131100353;

	public static int text_color_bottom_nav = 2131100354;

	public static int text_color_contrast = 2131100355;

	public static int text_color_msg_location_permission = 2131100356;

	public static int text_color_navigation = 2131100357;

	public static int text_color_search = 2131100358;

	public static int text_color_setting_header = 2131100359;

	public static int text_color_title = 2131100360;

	public static int text_color_title_location_permission = 2131100361;

	public static int text_hint = 2131100362;

	public static int text_main = 2131100363;

	public static int text_path_dialog = 2131100364;

	public static int text_set_label = 2131100365;

	public static int train_color = 2131100368;

	public static int tram_color = 2131100369;

	public static int transparent = 2131100370;

	public static int trolleybus_color = 2131100371;

	/**
	 * Highest id in the class. The span from 2131099683 to 2131100374 lies below every id in
	 * DimenResources, DrawableResources and FontResources, so a color id never equals one of
	 * theirs.
	 */
	public static int walk_type_text_color = 2131100374;

}
