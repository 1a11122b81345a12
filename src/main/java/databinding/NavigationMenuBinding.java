/*
 * Holds the drawer menu's views in one-letter fields, with a as the root: bind casts the root to
 * LinearLayout and looks up the five items.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import by.syvetia.transport.R;

/**
 * Binding of layout navigation_menu_layout (the drawer's items). The item fields keep the names
 * MainActivity reads: b the developers' message, c the FAQ, d the review, e the settings and f
 * the user agreement.
 */
public final class NavigationMenuBinding {
    public final LinearLayout a;
    public final LinearLayout b;
    public final LinearLayout c;
    public final LinearLayout d;
    public final LinearLayout e;
    public final LinearLayout f;

    /**
     * root is stored in a, which getRoot returns.
     */
    public NavigationMenuBinding(LinearLayout root, LinearLayout devMessage, LinearLayout faq, LinearLayout review, LinearLayout settings, LinearLayout userAgreement) {
        this.a = root;
        this.b = devMessage;
        this.c = faq;
        this.d = review;
        this.e = settings;
        this.f = userAgreement;
    }

    public LinearLayout getRoot() {
        return a;
    }

    public static NavigationMenuBinding bind(View view) {
        // The review and settings items come from nav_review and nav_settings; the root cast
        // throws when the view is not a LinearLayout.
        return new NavigationMenuBinding((LinearLayout) view,
                Views.require(view, R.id.dev_message),
                Views.require(view, R.id.faq),
                Views.require(view, R.id.nav_review),
                Views.require(view, R.id.nav_settings),
                Views.require(view, R.id.nav_user_agreement));
    }
}
