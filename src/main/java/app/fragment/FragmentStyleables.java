/*
 * Holds two static attribute arrays with index constants for reading their entries, e.g.
 * Fragment_android_tag = 2 selects the third value of Fragment and
 * FragmentContainerView_android_tag = 1 the second of FragmentContainerView.
 */
package app.fragment;

/**
 * Styleable attribute arrays and their indices for Fragment and FragmentContainerView.
 */
public abstract class FragmentStyleables {
    public static int FragmentContainerView_android_name = 0;
    public static int FragmentContainerView_android_tag = 1;
    public static int[] Fragment = {16842755, 16842960, 16842961};
    public static int Fragment_android_id = 1;
    public static int Fragment_android_name = 0;
    public static int Fragment_android_tag = 2;
    public static int[] FragmentContainerView = {16842755, 16842961};
}
