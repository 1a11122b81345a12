/*
 * Holds typed references to the main content views: bind takes the included layout's root, casts
 * it to RelativeLayout and looks up the four children, and ActivityMainBinding.bind calls it with
 * the view found under activity_main.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;

import by.syvetia.transport.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binding of layout activity_main (included as @id/activity_main in layout_navigation_bar): the
 * fragment container and the bottom navigation of the four tabs.
 */
public final class MainContentBinding {
    public final RelativeLayout root;
    public final FrameLayout mainFrame;
    public final FragmentContainerView mainLayoutContainer;
    public final CardView navigationCard;
    public final BottomNavigationView bottomNavigation;

    /**
     * The fields are set once here and never change.
     */
    public MainContentBinding(RelativeLayout root, FrameLayout mainFrame, FragmentContainerView mainLayoutContainer, CardView navigationCard, BottomNavigationView bottomNavigation) {
        this.root = root;
        this.mainFrame = mainFrame;
        this.mainLayoutContainer = mainLayoutContainer;
        this.navigationCard = navigationCard;
        this.bottomNavigation = bottomNavigation;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    /** Each view must be present; the first missing one throws with its resource name. */
    public static MainContentBinding bind(View view) {
        // The bottom navigation is looked up by navigation_view, a name that differs from its
        // field; a root that is not a RelativeLayout makes the cast throw.
        return new MainContentBinding((RelativeLayout) view,
                Views.require(view, R.id.main_frame),
                Views.require(view, R.id.main_layout_container),
                Views.require(view, R.id.navigation_card),
                Views.require(view, R.id.navigation_view));
    }
}
