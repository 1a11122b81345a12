/*
 * Looks up a view by id below a root for the view bindings. Each direct child's findViewById
 * covers that child and its subtree. Children are tried in order, and the first hit wins.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

/**
 * Finds a view binding's views: a direct child of the root with the id, or one further down.
 * Answers null when none has it (the binding then names the missing id).
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(int id, View rootView) {
        // A root that is not a ViewGroup has no children to search, and the root itself is never
        // matched.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup root = (ViewGroup) rootView;
        for (int i = 0; i < root.getChildCount(); i++) {
            View view = root.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
