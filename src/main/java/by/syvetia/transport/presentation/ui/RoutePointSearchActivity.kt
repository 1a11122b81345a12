/*
 * Lets the user choose a route point and returns it to the calling screen, from a history list, a
 * text search, the current location, or another activity's result. onCreate wires the views and
 * starts two collectors: history items feed the adapter, and each point the search flow emits
 * closes the screen. The search, location and history paths end in finishWithResult, which sends
 * back the point under ROUTE_POINT along with the caller's own POINT_TYPE and NEED_CHECK_EMPTY_DOT
 * extras. A location lookup runs only after a granted permission or result, with a
 * LocationUpdateDialog shown until it ends.
 */
package by.syvetia.transport.presentation.ui

import adapter.HistoryAdapter
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.data.utils.search.SearchAutocompleteHelper
import by.syvetia.transport.presentation.viewmodel.RoutePointViewModel
import by.syvetia.transport.presentation.viewmodel.requestLocationUpdates
import by.syvetia.transport.utils.ScreenUtils
import dagger.hilt.android.AndroidEntryPoint
import databinding.RoutePointSearchBinding
import dialog.LocationUpdateDialog
import dispatchers.AppDispatchers
import androidx.activity.result.contract.ActivityResultContracts
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import locale.LocaleManager
import app.favorite.model.NamedPoint
import app.handlers.RoutePointClickListener

@AndroidEntryPoint
class RoutePointSearchActivity : Hilt_RoutePointSearchActivity() {

    companion object {

        /**
         * Used as an alpha value, so 0 makes the search line's end icon fully transparent.
         */
        const val FLAG_NONE = 0
    }

    /**
     * Lazy, so the layout is first inflated by setContentView in onCreate, after the theme call
     * and super.onCreate.
     */
    val binding by lazy { RoutePointSearchBinding.inflate(layoutInflater) }

    val viewModel: RoutePointViewModel by viewModels()

    @Inject
    internal lateinit var searchAutocompleteHelper: SearchAutocompleteHelper

    @Inject
    lateinit var appDispatchers: AppDispatchers

    @Inject
    lateinit var localeManager: LocaleManager

    // Keeps failures of the search flow from crashing the screen
    private val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    private val locationSettingsLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

    /**
     * Registered as a field initializer, since result launchers must be registered before the
     * activity is started. Granted: a dialog is shown and the location lookup starts; denied:
     * nothing happens.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            val locationUpdateDialog = LocationUpdateDialog()
            locationUpdateDialog.show(supportFragmentManager, "LocationUpdateDialog")
            requestLocationUpdates(locationUpdateDialog)
        }
    }

    override fun onPause() {
        super.onPause()
        // isFinishing separates leaving this screen from being covered by another, so the fade
        // plays only on close.
        if (isFinishing) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is in place before any view is created.
        App.getInstance().themeManager.setTheme()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val mHeaderView = LayoutInflater.from(this).inflate(R.layout.list_history_header, null)
        // The header is added before the adapter is set at the end of setup, an order older
        // ListView versions require.
        binding.historyListView.addHeaderView(mHeaderView)

        // A missing POINT_TYPE counts as 1; 1 gives the "from" hint and any other value the "to"
        // hint.
        if (intent.getIntExtra("POINT_TYPE", 1) == 1) {
            binding.searchLine.hint = getString(R.string.from_label)
        } else {
            binding.searchLine.hint = getString(R.string.to_label)
        }

        // Index 2 is the end (right) drawable; mutate keeps the alpha change from reaching other
        // users of the same drawable resource. It starts hidden.
        binding.searchLine.compoundDrawables[2].mutate()
        binding.searchLine.compoundDrawables[2].alpha = FLAG_NONE

        // A history tap returns the point with needSaveToHistory false, since it is already in
        // history; the second callback only toggles the favorite.
        val historyAdapter = HistoryAdapter(
            App.getInstance(),
            { selectedPoint ->
                finishWithResult(selectedPoint, false, null)
            },
            { selectedPoint ->
                viewModel.toggleFavorite(selectedPoint)
            }
        )

        // Collection is tied to lifecycleScope and stops when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.historyFlow.collect { items ->
                historyAdapter.updateRoutePoints(items)
            }
        }
        binding.historyListView.adapter = historyAdapter
        binding.close.setOnClickListener { finish() }
        val search = binding.searchLine
        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The clear icon is only shown while there is text
                search.compoundDrawables[2].alpha = if (s.isEmpty()) FLAG_NONE else 255
            }
        })
        // An ACTION_UP inside the right padding area, which holds the end drawable, clears the
        // text. Example: width 500 and totalPaddingRight 60 clear on x at or above 440. Other
        // events go to the view's own handler, so normal editing keeps working.
        search.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (search.compoundDrawables.getOrNull(2) != null) {
                    if (event?.action == MotionEvent.ACTION_UP) {
                        if (event.x >= search.width - search.totalPaddingRight) {
                            search.setText("")
                            return true
                        }
                    }
                }
                return v?.onTouchEvent(event) ?: return true
            }
        })

        binding.searchIcon.setOnClickListener {
            // Empty text sends no request.
            if (binding.searchLine.text.isNotEmpty()) {
                viewModel.autocomplete(
                    binding.searchLine.text.toString(),
                    "",
                    applicationContext
                )
            }
        }
        binding.gpsIcon.setOnClickListener {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // The map button picks the point on the map (SelectPointMapActivity, request code 3).
        findViewById<View>(R.id.select_on_map)!!.setOnClickListener(RoutePointClickListener(this, 2))

        // Content is drawn under the status bar, so the top padding equal to its height keeps the
        // layout below it.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val statusBarHeight = ScreenUtils.getStatusBarHeight(applicationContext)
        binding.mainLayout.setPadding(0, statusBarHeight, 0, 0)

        // Every point from the search flow closes the screen and is saved to history; the handler
        // swallows errors thrown in this collector.
        lifecycleScope.launch(exceptionHandler) {
            viewModel.searchRoutePointDataFlow.collect { point ->
                finishWithResult(point, true, null)
            }
        }
    }

    /**
     * needSaveToHistory is true for search and location points and false for history picks; the
     * history save is launched before finish is called.
     */
    private fun finishWithResult(point: NamedPoint, needSaveToHistory: Boolean, locationUpdateDialog: LocationUpdateDialog?) {
        if (needSaveToHistory) {
            lifecycleScope.launch {
                viewModel.addPointToHistory(point)
            }
        }
        locationUpdateDialog?.dismiss()
        setResult(
            Activity.RESULT_OK, Intent()
                .putExtra("ROUTE_POINT", point)
                .putExtra("POINT_TYPE", intent.getIntExtra("POINT_TYPE", 1))
                .putExtra(
                    "NEED_CHECK_EMPTY_DOT", intent.getBooleanExtra("NEED_CHECK_EMPTY_DOT", false)
                )
        )
        finish()
    }

    /**
     * A null point means no location was found: the dialog is dismissed and the screen stays open.
     */
    fun requestLocationUpdates(locationUpdateDialog: LocationUpdateDialog) {
        lifecycleScope.launch {
            val point = viewModel.requestLocationUpdates(applicationContext)
            if (point != null) {
                finishWithResult(point, true, locationUpdateDialog)
            } else {
                locationUpdateDialog.dismiss()
            }
        }
    }

    /**
     * Only RESULT_OK with data is handled. Request code 1 starts the location lookup with a
     * dialog; any other code's data is passed through unchanged as this screen's result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (data != null && resultCode == Activity.RESULT_OK) {
            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
                val locationUpdateDialog = LocationUpdateDialog()
                locationUpdateDialog.show(
                    supportFragmentManager, "LocationUpdateDialog"
                )
                requestLocationUpdates(locationUpdateDialog)
            } else {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A first result of 0 (PackageManager.PERMISSION_GRANTED) for request code 3 starts the
        // same location lookup as the launcher.
        if (requestCode == 3 && grantResults.isNotEmpty()) {
            if (grantResults[0] == 0) {
                val locationUpdateDialog = LocationUpdateDialog()
                locationUpdateDialog.show(
                    supportFragmentManager,
                    "LocationUpdateDialog"
                )
                requestLocationUpdates(locationUpdateDialog)
            }
        }
    }
}
