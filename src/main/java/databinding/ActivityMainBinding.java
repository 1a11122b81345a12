/*
 * Holds the typed views of the main activity layout: inflate builds the view tree and hands it to
 * bind, which casts the root and looks up each child once, including the nested content and
 * drawer-menu bindings.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;

import by.syvetia.transport.R;

/**
 * Binding of MainActivity's layout layout_navigation_bar: the drawer (root), the main content with
 * the bottom navigation, the drawer's menu, the server label and the version label.
 */
public final class ActivityMainBinding {
    public final DrawerLayout root;
    public final MainContentBinding content;
    /**
     * The same view as root, kept under a second name.
     */
    public final DrawerLayout drawerLayout;
    public final NavigationMenuBinding drawerMenu;
    public final AppCompatTextView serverEnvironementText;
    public final TextView appVersionText;

    /**
     * The fields are final and set once here, so a binding always refers to one inflated tree.
     */
    public ActivityMainBinding(DrawerLayout root, MainContentBinding content, DrawerLayout drawerLayout, NavigationMenuBinding drawerMenu, AppCompatTextView serverEnvironementText, TextView appVersionText) {
        this.root = root;
        this.content = content;
        this.drawerLayout = drawerLayout;
        this.drawerMenu = drawerMenu;
        this.serverEnvironementText = serverEnvironementText;
        this.appVersionText = appVersionText;
    }

    public DrawerLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the layout params on the XML root are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_navigation_bar, parent, false);
        // The view is added by hand after inflating without attaching; attachToParent true needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View view) {
        // The root must be a DrawerLayout, or the cast throws ClassCastException.
        DrawerLayout drawerLayout = (DrawerLayout) view;
        return new ActivityMainBinding(drawerLayout,
                MainContentBinding.bind(Views.require(view, R.id.activity_main)),
                drawerLayout,
                NavigationMenuBinding.bind(Views.require(view, R.id.navigation_menu)),
                Views.require(view, R.id.server_environement_text),
                Views.require(view, R.id.version_number));
    }
}
