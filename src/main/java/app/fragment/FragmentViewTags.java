package app.fragment;

/**
 * View tag ids used by the fragment package.
 */
public abstract class FragmentViewTags {
    /**
     * Ids used as keys for tags set on views.
     */
    public static int fragment_container_view_tag = 2131362056;
    public static int special_effects_controller_view_tag = 2131362404;
    public static int visible_removing_fragment_view_tag = 2131362521;
}
