/*
 * A dialog fragment whose content is only the inflated layout. It holds no state and leaves
 * showing and dismissing to its host.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import by.syvetia.transport.R

/**
 * Shown while RoutePointSearchActivity waits for the device's position (layout
 * dialog_location_update: a progress indicator with its text); the activity dismisses it when the
 * position or its absence arrives.
 */
class LocationUpdateDialog : DialogFragment() {

    /**
     * attachToRoot is false because the fragment framework adds the returned view to its container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_location_update, container, false)
}
