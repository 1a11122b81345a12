/*
 * Sets the peek height to the base dimension plus the given pixels, or does nothing without a
 * behavior.
 */
package app.stopinfo

import app.R
import by.syvetia.transport.utils.DimensionsKt.getDimension

class PeekHeightSetter(
    private val fragment: StopInfoFragment
) : (Int) -> Unit {

    override fun invoke(peekHeight: Int) {
        fragment.bottomSheetBehavior?.peekHeight =
            getDimension(R.dimen.stop_fragment_peek_height) + peekHeight
    }
}
