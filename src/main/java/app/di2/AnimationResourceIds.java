/*
 * Four static integer ids for animations, read by field name; being abstract, the class cannot be
 * instantiated directly.
 */
package app.di2;

public abstract class AnimationResourceIds {
    public static int anim_close_fragment = 2130771980;
    public static int anim_open_fragment = 2130771981;
    public static int fade_in = 2130771998;
    public static int fade_out = 2130771999;
}
