/*
 * Finds a view by id under a root and casts it to the type the caller expects. A missing view
 * throws at once, and the message gives the id's resource name.
 */
package databinding;

import android.view.View;

/** The lookup the bindings of this package share: a required view under a root. */
final class Views {
    private Views() {
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) view;
    }
}
