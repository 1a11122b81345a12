/*
 * Holds six static int ids in enter and exit pairs for close, fade and open transitions; they are
 * not final, so any code could reassign them.
 */
package app.fragment;

/**
 * Animation resource ids used for fragment transitions.
 */
public abstract class FragmentAnimations {
    public static int fragment_close_enter = 2130837507;
    public static int fragment_close_exit = 2130837508;
    public static int fragment_fade_enter = 2130837509;
    public static int fragment_fade_exit = 2130837510;
    public static int fragment_open_enter = 2130837511;
    public static int fragment_open_exit = 2130837512;
}
