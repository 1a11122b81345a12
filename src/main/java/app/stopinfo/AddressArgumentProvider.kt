/*
 * Answers requests from a stop-info dialog by index. Index 0 reads the address string from the
 * dialog's arguments, and any index other than 0 to 3 reads the sub-address string. Indices 2 and
 * 3 read the latitude and longitude. Index 1 routes to the address. Arguments and lazies are read
 * again on every call. The routing branch writes MainActivity's shared route points and casts the
 * activity to MainActivity.
 */
package app.stopinfo

import app.R
import app.favorite.model.NamedPoint
import com.google.android.gms.maps.model.LatLng
import paths.emptyPathPoint
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.utils.utils.checkLocationServiceEnabled
import com.google.android.material.bottomnavigation.BottomNavigationView

class AddressArgumentProvider(
    private val fragment: StopInfoDialog,
    private val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                if (index == 0) {
                    fragment.requireArguments().getString("ADDRESS_STRING", "")
                } else {
                    fragment.requireArguments().getString("SUB_ADDRESS_STRING", "")
                }
            }

            1 -> {
                // Reads the title and coordinates from the dialog's lazies. The casts throw if the
                // lazies hold other types, and this happens before anything is dismissed.
                val address = fragment.titleLazy.value as String
                val addressPoint = LatLng(
                    fragment.footerLazy.value as Double,
                    fragment.actionLazy.value as Double
                )
                (fragment.activity)?.apply {
                    fragment.dismiss()
                    with(addressPoint) {
                        val point = NamedPoint(0L, latitude, longitude, address, 4)
                        // Route points change only while the fragment manager has not saved its
                        // state. A click after state is saved only dismisses the dialog.
                        if (!supportFragmentManager.isStateSaved) {
                            if (!supportFragmentManager.isStateSaved) {
                                MainActivity.endPoint = point
                                MainActivity.viaPoint = emptyPathPoint()
                                // The start point is cleared only when location services are on.
                                // Otherwise the previous start point stays.
                                if (fragment.requireContext().checkLocationServiceEnabled()) {
                                    MainActivity.startPoint = emptyPathPoint()
                                }
                                MainActivity.viaPoint = emptyPathPoint()
                                ((this@apply as MainActivity).mainBinding.content.bottomNavigation as BottomNavigationView).setSelectedItemId(
                                    R.id.navigation_route
                                )
                            }
                            MainActivity.viaPoint = emptyPathPoint()
                            ((this@apply as MainActivity).mainBinding.content.bottomNavigation as BottomNavigationView).setSelectedItemId(
                                R.id.navigation_route
                            )
                        }
                    }
                }
                Unit
            }

            2, 3 -> {
                if (index == 2) {
                    // Bundle.getDouble gives 0.0 when the key is missing.
                    fragment.requireArguments().getDouble("ADDRESS_LAT")
                } else {
                    fragment.requireArguments().getDouble("ADDRESS_LON")
                }
            }

            else -> {
                if (index == 0) {
                    fragment.requireArguments().getString("ADDRESS_STRING", "")
                } else {
                    fragment.requireArguments().getString("SUB_ADDRESS_STRING", "")
                }
            }
        }
    }
}
