/*
 * Holds the int ids of dimension resources (margins, paddings, peek heights, sizes) as public
 * static fields of an abstract class with no methods. Values rise strictly in listing order, from
 * 2131165265 to 2131165847, with gaps. The fields are not final, so they are read at run time, can
 * be reassigned, and cannot be used as constant expressions.
 */
package app.di2;

/**
 * Dimension resource ids.
 */
public abstract class DimenResources {

	public static int activity_horizontal_margin = 2131165265;

	public static int activity_vertical_margin = 2131165266;

	public static int address_fragment_peek_height = 2131165267;

	public static int card_elevation = 2131165271;

	public static int choose_city_fragment_peek_height = 2131165275;

	public static int elevation_size = 2131165335;

	public static int fab_padding = 2131165336;

	public static int floating_button_margin_right = 2131165340;

	public static int floating_search_panel_height = 2131165341;

	public static int fragment_select_city_info_margin = 2131165342;

	public static int height_path_item_small = 2131165343;

	public static int info_item_big_padding = 2131165351;

	public static int info_item_min_padding = 2131165352;

	public static int info_item_padding = 2131165353;

	public static int info_item_small_padding = 2131165354;

	public static int line_width = 2131165358;

	public static int location_update_dialog_padding = 2131165359;

	/**
	 * Between location_update_dialog_padding at 2131165359 and nav_header_height at 2131165798 the
	 * ids jump by 439, which is why no id should be computed from a neighbouring field.
	 */
	public static int nav_header_height = 2131165798;

	public static int never_show_again_padding = 2131165799;

	public static int new_version_fragment_peek_height = 2131165800;

	public static int path_point_dot_size = 2131165816;

	public static int path_stop_dot_size = 2131165817;

	public static int pedestrian_dot_height = 2131165818;

	public static int pedestrian_dot_width = 2131165819;

	public static int progress_bar_height = 2131165820;

	public static int progress_bar_margin_bottom = 2131165821;

	public static int progress_bar_margin_top = 2131165822;

	public static int progress_bar_text_margin_left = 2131165823;

	public static int progress_bar_width = 2131165824;

	public static int ride_track_width = 2131165825;

	public static int route_fragment_peek_height = 2131165826;

	/**
	 * The equipment variants are listed in the order four, one, three, two, so their ids do not
	 * follow the count. one is 2131165828 and two is 2131165830, so adding a count to a base id
	 * would pick the wrong field.
	 */
	public static int route_fragment_with_four_equipment_peek_height = 2131165827;

	public static int route_fragment_with_one_equipment_peek_height = 2131165828;

	public static int route_fragment_with_three_equipment_peek_height = 2131165829;

	public static int route_fragment_with_two_equipment_peek_height = 2131165830;

	public static int search_panel_margin = 2131165831;

	public static int select_city_background_radius = 2131165832;

	public static int settings_separate_line_width = 2131165833;

	public static int status_bar_padding = 2131165835;

	public static int stop_fragment_peek_height = 2131165836;

	public static int stops_group_fragment_peek_height = 2131165837;

	public static int walk_track_width = 2131165846;

	public static int width_path_item_small = 2131165847;

}
