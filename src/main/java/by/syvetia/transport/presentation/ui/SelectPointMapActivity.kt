/*
 * Builds the map picker. The layout is inflated first, then the map fragment is found or added.
 * The ready callback receives the map asynchronously. The back and confirm buttons share one
 * listener class, told apart by the integer each is given.
 */
package by.syvetia.transport.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.handlers.SelectPointClickListener
import app.handlers.SelectPointMapReadyCallback
import by.syvetia.transport.App
import by.syvetia.transport.R
import com.google.android.gms.maps.SupportMapFragment
import maps.MapHandle

/**
 * Picks a trip point on the map (RoutePointClickListener's "on the map"): the point under the
 * centre pin comes back as ROUTE_POINT with the caller's POINT_TYPE and NEED_CHECK_EMPTY_DOT.
 */
class SelectPointMapActivity : AppCompatActivity() {

    /** The map once it is ready; SelectPointClickListener ignores the button until then. */
    lateinit var map: MapHandle

    override fun onCreate(savedInstanceState: Bundle?) {
        App.getInstance().themeManager.setTheme()
        super.onCreate(savedInstanceState)
        // Must come before the lookups below, which search this layout for the map container and
        // the buttons.
        setContentView(R.layout.activity_select_point_map)
        // A fragment restored with the activity is reused; otherwise a new one is added with
        // commitNow, so it exists before getMapAsync is called on it.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.select_point_map) as SupportMapFragment?
            ?: SupportMapFragment().also {
                supportFragmentManager.beginTransaction().add(R.id.select_point_map, it).commitNow()
            }
        // The picker shows the plain map (the callback's true is the normal map type).
        mapFragment.getMapAsync(SelectPointMapReadyCallback(this, true))
        // The !! fails at once if the layout lacks the button, rather than leaving a button with
        // no listener.
        findViewById<View>(R.id.select_point_back)!!.setOnClickListener(SelectPointClickListener(this, 0))
        findViewById<View>(R.id.select_point_confirm)!!.setOnClickListener(SelectPointClickListener(this, 1))
    }
}
