/*
 * Builds a LoaderStateManager from an object and its view model store. The argument must also
 * implement ViewModelStoreOwner, or the cast throws ClassCastException.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.x_2;

public abstract class ViewModelStoreHelper {
    public static LoaderStateManager createHelper(x_2 fragment) {
        return new LoaderStateManager(fragment, ((ViewModelStoreOwner) fragment).getViewModelStore());
    }
}
