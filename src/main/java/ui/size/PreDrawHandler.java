package ui.size;

import android.view.ViewTreeObserver;

/**
 * Abstract and empty. Subclasses supply onPreDraw.
 */
public abstract class PreDrawHandler implements ViewTreeObserver.OnPreDrawListener {

}
