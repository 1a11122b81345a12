/*
 * Holds the int ids of font resources as public static, non-final fields of an abstract class with
 * no methods. The sixteen values run without gaps, in listing order, from 2131296256 to
 * 2131296271.
 */
package app.di2;

/**
 * Font resource ids.
 */
public abstract class FontResources {

	public static int roboto_bold = 2131296256;

	public static int roboto_italic = 2131296257;

	public static int roboto_regular = 2131296258;

	public static int roboto_slab_bold = 2131296259;

	public static int sf_pro_black = 2131296260;

	public static int sf_pro_bold = 2131296261;

	public static int sf_pro_display = 2131296262;

	public static int sf_pro_display_semibold = 2131296263;

	public static int sf_pro_heavy = 2131296264;

	public static int sf_pro_light = 2131296265;

	public static int sf_pro_medium = 2131296266;

	public static int sf_pro_regular = 2131296267;

	public static int sf_pro_semibold_italic = 2131296268;

	public static int sf_pro_thin = 2131296269;

	public static int sf_pro_ultralight = 2131296270;

	/**
	 * This is the last and highest font id. Even though the run has no gaps, each font should
	 * still be read by its own field.
	 */
	public static int sfui_text_light = 2131296271;

}
