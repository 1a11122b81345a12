/*
 * Hosts the map, trip-planning, schedule and favourites screens as fragments in one container and
 * switches among them with hide/show/add transactions on the back stack, driven by the bottom
 * navigation. onCreate puts the map in the container, adds the other three hidden, reopens the
 * last saved tab, wires the drawer and bottom navigation, starts time tracking and place loading,
 * checks for a flexible update, reads a deep link and asks for location and notification access.
 * activeTopLevelFragment holds the fragment now on screen; every tab switch hides it, records its
 * successor, and popping the back stack undoes the switches. Deep links, onNewIntent extras,
 * activity results and permission results lead into the same tab methods or into runWhenMapReady,
 * which holds map actions until the map has loaded. The companion object keeps the trip points
 * that openPathSearch reads, shared by every instance of the activity.
 */
package by.syvetia.transport.presentation.ui

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsLogger
import app.favorite.model.NamedPoint
import app.handlers.CitySelectLauncher
import app.handlers.PlacesLoadCoroutine
import app.handlers.NavigationClickListener
import app.handlers.DelayedMainUpdateTask
import app.handlers.PlacesLoadTask
import app.handlers.DelayedMapUpdateTask
import app.handlers.NavLayoutListener
import app.map.ui.MapFragment
import appearance.AppearanceDialog
import by.syvetia.transport.App
import by.syvetia.transport.BuildConfig
import by.syvetia.transport.R
import by.syvetia.transport.data.grpc.entities.GrpcOptimumRoute
import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.data.grpc.response.TransportLocation
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.data.utils.TimeInAppManager
import by.syvetia.transport.data.utils.path.PathFromUrl
import by.syvetia.transport.domain.controllers.interfaces.SearchPanelController
import by.syvetia.transport.presentation.compose.screens.schedule.navigation.ScheduleDestinations
import by.syvetia.transport.presentation.compose.utils.BaseComposeFragment
import by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2
import by.syvetia.transport.presentation.viewmodel.MainViewModel
import by.syvetia.transport.presentation.viewmodel.PlacesViewModel
import by.syvetia.transport.presentation.viewmodel.ScheduleDestinationViewModel
import by.syvetia.transport.presentation.viewmodel.TimeInAppViewModel
import by.syvetia.transport.utils.extensions.getSerializableExtra
import by.syvetia.transport.utils.extensions.showShortToast
import by.syvetia.transport.utils.model.PathData
import by.syvetia.transport.utils.state.StateMachine
import by.syvetia.transport.utils.state.type.MapState
import by.syvetia.transport.utils.state.type.PathGroupState
import by.syvetia.transport.utils.state.type.RouteState
import by.syvetia.transport.utils.utils.askAccessFineLocationPermission
import by.syvetia.transport.utils.utils.checkLocationServiceEnabled
import by.syvetia.transport.utils.utils.ParserKt.getModeTagValue
import by.syvetia.transport.utils.utils.ParserKt.getPointLat
import by.syvetia.transport.utils.utils.ParserKt.getPointLon
import by.syvetia.transport.utils.utils.ParserKt.getQueryTagValue
import by.syvetia.transport.utils.utils.ParserKt.getTransportList
import by.syvetia.transport.utils.utils.VisibilityKt.getVisibility
import by.syvetia.transport.utils.utils.isAccessFineLocationPermissionGranted
import by.syvetia.transport.utils.utils.VisibilityKt.setupVisibility
import by.syvetia.transport.utils.utils.waitAnimation
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dispatchers.AppDispatchers
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityMainBinding
import databinding.MapContentBinding
import dialogs.LocationExplanationDialog
import events.LoadStopsEvent
import favorites.FavoritesHostFragment
import fragments.PathSearchFragment
import fragments.ScheduleTableFragment
import kotlinx.coroutines.launch
import listeners.MapInterface
import listeners.RouteClickListener
import listeners.SelectTransportListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import paths.emptyPathPoint
import app.stopinfo.RouteInfoFragment
import app.callbacks.DrawPathController
import app.handlers.RoutePointCleanupAction
import app.map.ui.drawRoutes
import by.syvetia.transport.data.utils.path.OptimumRoutesList

/**
 * Besides driving its own screens, the activity serves as the map, route-click,
 * transport-selection, dev-message, search-panel and path-drawing callbacks that its fragments and
 * state objects call back into.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), RouteClickListener, MapInterface, SelectTransportListener,
    TimeInAppManager.ShowDevMessageDialog, SearchPanelController, DrawPathController {

    /**
     * Inflated on first access; onCreate reads it before setContentView, so every later use sees
     * the same views that are on screen.
     */
    val mainBinding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    /**
     * Each view model is created on first access through the activity's ViewModelProvider and
     * survives configuration changes.
     */
    val mainViewModel: MainViewModel by viewModels()
    val timeInAppViewModel: TimeInAppViewModel by viewModels()
    private val scheduleDestinationViewModel: ScheduleDestinationViewModel by viewModels()
    private val favoriteStopsViewModel: FavoriteStopsViewModelV2 by viewModels()
    val placesViewModel: PlacesViewModel by viewModels()

    /**
     * Launcher для запроса разрешения на показ уведомлений
     */
    val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            // The result flag is ignored: notifications are initialised whether or not
            // POST_NOTIFICATIONS was granted, so the view model must cope with a denial.
            mainViewModel.initNotifications()
        }

    init {
        // Registration happens at construction, before onCreate, and is undone in onDestroy;
        // EventBus requires the @Subscribe method below for this call to succeed.
        EventBus.getDefault().register(this)
    }

    @JvmField
    var created = true

    lateinit var pathSearchFragment: PathSearchFragment
    lateinit var favoritesFragment: FavoritesHostFragment
    lateinit var scheduleFragment: ScheduleTableFragment
    /**
     * Always the fragment now visible in the container; the tab methods hide it before showing
     * another, so it must be set again whenever the visible fragment changes, as the map item and
     * returnToMap do.
     */
    lateinit var activeTopLevelFragment: Fragment
    @JvmField
    var connectivityReceiverRegistered = false
    lateinit var mainContainer: FragmentContainerView
    /**
     * Bound in onStart from the map fragment's view, so setMapMode, onResume and returnToMap need
     * onStart to have run; setMapButtonVisible is the only place that checks.
     */
    lateinit var bindingMapFragmentContent: MapContentBinding
    lateinit var mapFragment: MapFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate and setContentView so that the views inflated
        // afterwards use it.
        App.instance.themeManager.setTheme()
        // Both branches make the status bar transparent and draw the content behind it: below API
        // 30 through window flags and systemUiVisibility, from API 30 through
        // WindowCompat.setDecorFitsSystemWindows(false).
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt < 30) {
            window.statusBarColor = Color.TRANSPARENT
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else if (sdkInt >= 30) {
            window.statusBarColor = Color.TRANSPARENT
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }
        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started; with it, Back first unwinds the fragment back stack
        // and only finishes the activity when the stack is empty.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (supportFragmentManager.backStackEntryCount > 0) {
                    // RouteState's only entry is its route card: Back closes it as its close button
                    // does, so the map returns to MapState (its track gone, all vehicles drawn).
                    if (supportFragmentManager.backStackEntryCount == 1 && StateMachine.getState() is RouteState) closeBottomSheet()
                    supportFragmentManager.popBackStack()
                } else {
                    finish()
                }
            }
        })
        // super.onCreate is called only after the theme, window and back callback are set up.
        super.onCreate(savedInstanceState)
        setContentView(mainBinding.root)
        // The non-null assertion makes a layout without this container fail right here rather than
        // at the first transaction.
        mainContainer = findViewById<FragmentContainerView>(R.id.main_layout_container)!!
        // The map goes in first with replace; the three tabs are added afterwards, so this replace
        // does not remove them.
        showMapFragment()

        // The trip-planning, favourites and schedule fragments are added hidden and outside the
        // back stack, so a pop never removes them; only the map is visible after onCreate.
        pathSearchFragment = PathSearchFragment.newInstance(null, endPoint, false)
        val pathSearchTransaction = supportFragmentManager.beginTransaction()
        pathSearchTransaction.add(R.id.main_layout_container, pathSearchFragment, "PathSearchFragment")
        pathSearchTransaction.hide(pathSearchFragment)
        pathSearchTransaction.commit()

        favoritesFragment = FavoritesHostFragment()
        val favoritesTransaction = supportFragmentManager.beginTransaction()
        favoritesTransaction.add(R.id.main_layout_container, favoritesFragment, null)
        favoritesTransaction.hide(favoritesFragment)
        favoritesTransaction.commit()

        scheduleFragment = ScheduleTableFragment()
        val scheduleTransaction = supportFragmentManager.beginTransaction()
        scheduleTransaction.add(R.id.main_layout_container, scheduleFragment, null)
        scheduleTransaction.hide(scheduleFragment)
        scheduleTransaction.commit()

        // The map is the starting top-level fragment; the restored tab below may replace it.
        activeTopLevelFragment = mapFragment

        // The tab is opened while the bottom navigation still holds its initial selection, so the
        // open method's check passes; the listener is attached only later, so setting
        // selectedItemId here just moves the highlight. "MAP_FRAGMENT" or any unknown value leaves
        // the map shown.
        when (mainViewModel.getLastOpenedNavigation()) {
            "PathSearchFragment" -> {
                openPathSearch()
                mainBinding.content.bottomNavigation.selectedItemId = R.id.navigation_route
            }
            "ScheduleTableFragment" -> {
                openScheduleTable()
                mainBinding.content.bottomNavigation.selectedItemId = R.id.navigation_schedule
            }
            "FAVORITES_HOST_FRAGMENT" -> {
                openFavoritesTab()
                mainBinding.content.bottomNavigation.selectedItemId = R.id.navigation_favorites
            }
            "MAP_FRAGMENT" -> {}
        }

        // Each drawer item gets a NavigationClickListener with the activity, the binding and its
        // own index, 0 to 4.
        val binding = mainBinding
        binding.drawerMenu.e.setOnClickListener(NavigationClickListener(this, binding, 0))
        val drawerMenu = binding.drawerMenu
        drawerMenu.d.visibility = View.VISIBLE
        // The review item ("Feedback") opens the feedback form (MainActivityAction 2).
        drawerMenu.d.setOnClickListener(NavigationClickListener(this, binding, 1))
        drawerMenu.f.setOnClickListener(NavigationClickListener(this, binding, 2))
        drawerMenu.c.visibility = View.VISIBLE
        drawerMenu.c.setOnClickListener(NavigationClickListener(this, binding, 3))
        drawerMenu.b.visibility = View.VISIBLE
        // The developers' message item opens the message full screen (MainActivityAction 5).
        drawerMenu.b.setOnClickListener(NavigationClickListener(this, binding, 4))

        // While this listener runs, selectedItemId still holds the previous item, which is what
        // the open methods compare against to ignore a reselected tab. The map item pops the whole
        // back stack, undoing every tab transaction and showing the map again. Returning true
        // accepts the selection.
        mainBinding.content.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_map -> {
                    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    activeTopLevelFragment = mapFragment
                }
                R.id.navigation_route -> openPathSearch()
                R.id.navigation_schedule -> openScheduleTable()
                R.id.navigation_favorites -> openFavoritesTab()
            }
            true
        }
        // The first-launch developer message is posted after waitAnimation's delay, not shown at
        // once.
        showBottomSheetWithDevAppearenceWithFirstLaunch()
        // Tracking runs in lifecycleScope and is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            timeInAppViewModel.startTracking()
        }
        // The rating prompts the time in the app brings are shown as they come (ReviewRequestHandler).
        lifecycleScope.launch { app.handlers.TimeInAppObserverTask(this@MainActivity) }
        placesViewModel.loadPlaces()

        // An alpha build prefixes "alpha " to the package's versionName; if reading the package
        // info fails, the text shows the format with an empty version.
        var version = ""
        try {
            version = (if (BuildConfig.IS_ALPHA) "alpha " else "") +
                packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mainBinding.appVersionText.text = resources.getString(R.string.app_version, version)
        // Only builds against the production server show the "prod" label; test-server builds
        // leave the view as the layout sets it.
        if (!BuildConfig.IS_TEST_SERVER) {
            mainBinding.serverEnvironementText.text = "prod"
            setupVisibility(mainBinding.serverEnvironementText, true)
        }
        // Each layout change passes the bottom navigation's height to the map, which uses it as
        // bottom padding so its content is not hidden behind the bar; the check skips layouts
        // before the map fragment exists.
        mainBinding.content.bottomNavigation.addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
            if (::mapFragment.isInitialized) {
                mapFragment.setBottomPadding(view.height)
            }
        }
        // Once the bottom navigation has its height, NavLayoutListener fits the container to the
        // window insets and sets connectivityReceiverRegistered, which onResume reads.
        mainBinding.content.bottomNavigation.addOnLayoutChangeListener(NavLayoutListener(this))
        // The update check needs Google Play services; a flexible update is started only when one
        // is available and that update type is allowed, and a failed query is just printed.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext) == ConnectionResult.SUCCESS) {
            val manager = AppUpdateManagerFactory.create(this)
            val appUpdateInfo = manager.appUpdateInfo
            appUpdateInfo.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                ) {
                    manager.startUpdateFlow(info, this, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
                }
            }.addOnFailureListener { it.printStackTrace() }
        }
        // Covers the link the activity was launched with; links arriving while it is running go
        // through onNewIntent.
        handleDeepLinkIntent(intent)
        requestLocationAccess()
        // From API 33 notifications need the runtime permission, whose callback initialises them;
        // older versions initialise them directly.
        if (Build.VERSION.SDK_INT >= 33) {
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        } else {
            mainViewModel.initNotifications()
        }
    }

    /**
     * Показ fragment-а поиска пути
     */
    fun openPathSearch() {
        // The current selection is cleared whenever the tab is requested, even if it is already
        // showing.
        mainViewModel.selectionManager.selection.clear()
        if (mainBinding.content.bottomNavigation.selectedItemId != R.id.navigation_route) {
            // A point counts as absent when isEmptyPoint holds. The fragment gets the start point
            // if one is set, else the end point, and the flag is true only when an end point is
            // set; for example an empty start with a set end gives newInstance(via, endPoint,
            // true).
            val via = if (isEmptyPoint(viaPoint)) null else viaPoint
            val end = if (isEmptyPoint(endPoint)) null else endPoint
            val target = if (!isEmptyPoint(startPoint)) startPoint else end
            pathSearchFragment = PathSearchFragment.newInstance(via, target, !isEmptyPoint(endPoint))
            if (!pathSearchFragment.contentLoaded) {
                // Вкладки блокируются, пока fragment не загрузится
                mainBinding.content.bottomNavigation.menu.setGroupEnabled(R.id.navigation_items_group, false)
                pathSearchFragment.contentLoaded = true
                // The group is enabled again 50 ms later, on the main dispatcher.
                lifecycleScope.launch { DelayedMapUpdateTask(this@MainActivity) }
            }
            // A new instance is added over the hidden previous fragment and pushed on the back
            // stack, so Back removes it and shows the previous top-level fragment again.
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(activeTopLevelFragment)
            transaction.add(R.id.main_layout_container, pathSearchFragment, "PathSearchFragment")
            transaction.addToBackStack(null)
            transaction.commit()
            activeTopLevelFragment = pathSearchFragment
            mainViewModel.saveLastOpenedNavigation("PathSearchFragment")
        }
    }

    /**
     * Показ fragment-а расписания
     */
    fun openScheduleTable() {
        // Same pattern as the favourites tab, but the schedule fragment from onCreate is shown
        // again rather than added.
        mainViewModel.selectionManager.selection.clear()
        if (mainBinding.content.bottomNavigation.selectedItemId != R.id.navigation_schedule) {
            showTopLevelFragment(scheduleFragment)
            mainViewModel.saveLastOpenedNavigation("ScheduleTableFragment")
        }
    }

    /**
     * Работа с параметром первого запуска приложения для открытия стартовой области
     *
     * @see requestLocationAccess
     */
    fun handleRegionFirstLaunch() {
        // The flag defaults to true and is cleared on the first read, so the region flow runs at
        // most once per install; if the map is not the active fragment at that moment, the region
        // is not shown and is never offered again.
        val preferences = App.instance.placePreferences.store
        val isFirstLaunch = preferences.getBoolean("REGION_FIRST_LAUNCH", true)
        if (isFirstLaunch) {
            preferences.putBoolean("REGION_FIRST_LAUNCH", false)
        }
        if (!isFirstLaunch) {
            return
        }
        if (activeTopLevelFragment == mapFragment) {
            // Region detection and showing the region on the map are separate coroutines and are
            // not ordered against each other.
            lifecycleScope.launch {
                mainViewModel.detectRegion()
            }
            lifecycleScope.launch {
                mapFragment.showRegion()
            }
            // The detected city is offered once for confirmation (SelectCityDialog).
            lifecycleScope.launch { PlacesLoadCoroutine(this@MainActivity).run(this) }
        }
    }

    /**
     * Проверка разрешения на использование местоположения телефона
     *
     * Если пояснение для разрешения геолокации ещё не показывалось, то показываем его,
     * иначе используем флоу StateMachine
     */
    fun requestLocationAccess() {
        // The first call only marks the explanation as shown, shows the dialog and requests the
        // permission; its answer reaches onRequestPermissionsResult with request code 1, which
        // runs the region flow. Later calls run the region flow directly when permission is
        // granted, switching to MapState first if location services are off; otherwise they ask
        // again and switch to MapState.
        if (mainViewModel.isLocationExplanationShown()) {
            if (isAccessFineLocationPermissionGranted()) {
                if (!checkLocationServiceEnabled(this)) {
                    StateMachine.switchTo(MapState())
                }
                handleRegionFirstLaunch()
            } else {
                askAccessFineLocationPermission(this, 1)
                StateMachine.switchTo(MapState())
            }
        } else {
            mainViewModel.setLocationExplanationShown()
            LocationExplanationDialog().show(supportFragmentManager, "LocationExplanationDialog")
            lifecycleScope.launch {
                askAccessFineLocationPermission(this@MainActivity, 1)
            }
        }
    }

    /**
     * The holder of the map screen's binding (its bottom info panel), which RouteInfoFragment
     * reaches through the activity.
     */
    fun getBindingHolder(): MapFragment = mapFragment

    /**
     * Создание и показ fragment-а карты
     */
    fun showMapFragment() {
        // Each call creates a new MapFragment and replaces whatever is in the container. When the
        // state is already saved, the transaction is skipped, because committing after
        // onSaveInstanceState throws IllegalStateException; the field then refers to a fragment
        // that was never added.
        mapFragment = MapFragment()
        if (!supportFragmentManager.isStateSaved) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.main_layout_container, mapFragment, null)
            transaction.commit()
        }
    }

    /**
     * Переход в детальную информацию по маршруту
     */
    override fun onRouteClick(
        transportType: Int,
        number: String,
        routeId: Long,
        requestInFragment: Boolean,
        isMetro: Boolean,
        metroLineType: MetroLineType,
        trafficCategory: Int,
        routeCategory: Int,
        metroToStop: String
    ) {
        // Without a network connection the click is dropped.
        if (!App.instance.networkReceiver.checkNetworkConnection(this)) {
            return
        }
        val supportFragmentManager = supportFragmentManager
        // In a fragment the route card is added on the back stack over the current screen; the
        // TransportLocation it gets carries zero ids, coordinates and counts and a forward
        // direction, only the route fields being real. Otherwise the map clears the back stack
        // once it is ready and shows the route itself.
        if (requestInFragment) {
            val lineId = metroLineType.id
            val direction = Direction.Forward
            val fragment = RouteInfoFragment.newInstance(
                TransportLocation(
                    0L, routeId, 0, 0.0, 0.0, number, transportType, 0, false, isMetro, metroToStop, lineId,
                    routeCategory, trafficCategory, direction
                ), 1
            )
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.main_layout_container, fragment, "RouteInfoFragment")
            transaction.addToBackStack("RouteInfoFragment")
            transaction.commit()
        } else {
            // The back stack is popped inside the deferred action, so the map becomes visible only
            // when it can already show the route.
            runWhenMapReady { map ->
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                map.showRoute(
                    transportType, routeId, number, trafficCategory, routeCategory, isMetro, metroLineType,
                    metroToStop
                )
            }
        }
    }

    /**
     * Показ определённых остановок на карте
     */
    fun openStopsByIds(stopsIds: List<Long>) {
        val supportFragmentManager = supportFragmentManager
        // As in onRouteClick, the back stack is cleared only once the map is ready, then the given
        // stops are shown.
        runWhenMapReady { map ->
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            map.showStops(stopsIds)
        }
    }

    /**
     * Видимость нижней панели навигации (VISIBLE / GONE)
     */
    fun setBottomNavVisibilityRaw(visible: Boolean) {
        // Unlike setBottomNavVisible, this sets VISIBLE or GONE directly without going through
        // getVisibility.
        if (visible) {
            mainBinding.content.bottomNavigation.visibility = View.VISIBLE
        } else {
            mainBinding.content.bottomNavigation.visibility = View.GONE
        }
    }

    /**
     * Delegates to ContextCompat, which reads the permission state through Context.checkPermission
     * for this process.
     */
    override fun checkSelfPermission(permission: String): Int {
        return ContextCompat.checkSelfPermission(this, permission)
    }

    /**
     * Run action, when map ready
     */
    override fun runWhenMapReady(action: (MapFragment) -> Unit) {
        // If the map fragment does not exist yet, it is created first and the action is deferred
        // through waitAnimation instead of running at once; an existing one runs it once its map has loaded.
        if (::mapFragment.isInitialized) {
            mapFragment.doWhenMapReady { action(mapFragment) }
        } else {
            showMapFragment()
            waitAnimation { action(mapFragment) }
        }
    }

    /**
     * Изменение видимости нижней панели навигации
     */
    override fun setBottomNavVisible(isVisible: Boolean) {
        mainBinding.content.bottomNavigation.visibility = getVisibility(isVisible)
    }

    /**
     * Переключение NavigationDrawer в режим и из режима карты
     */
    override fun setMapMode(isVisible: Boolean) {
        // Showing the map controls brings back the saved traffic layer once the map is ready;
        // hiding them turns the traffic layer off. The drawer is locked closed while map mode is
        // off, so it cannot be swiped open over other screens.
        val visibility = getVisibility(isVisible)
        bindingMapFragmentContent.mapControls.visibility = visibility
        if (isVisible) {
            val map = mapFragment
            map.doWhenMapReady { map.restoreTrafficState() }
        } else {
            mapFragment.doWhenMapReady { mapFragment.map.googleMap.isTrafficEnabled = false }
        }
        mainBinding.drawerLayout.setDrawerLockMode(
            if (!isVisible) DrawerLayout.LOCK_MODE_LOCKED_CLOSED else DrawerLayout.LOCK_MODE_UNLOCKED
        )
    }

    /**
     * Установка видимости кнопки Маршруты
     */
    override fun setMapButtonVisible(visible: Boolean) {
        // Called from onStart's collector and from returnToMap; the check covers calls before
        // onStart has bound the map content.
        if (::bindingMapFragmentContent.isInitialized) {
            bindingMapFragmentContent.routesButton.visibility = getVisibility(visible)
        }
    }

    /**
     * Only VIEW intents with data are read; every other intent passes through untouched, so
     * onNewIntent can call this for any intent.
     */
    fun handleDeepLinkIntent(intent: Intent) {
        try {
            if (intent.action == "android.intent.action.VIEW") {
                val data = intent.data
                if (data != null) {
                    // The appended '&' makes every query parameter, the last included, end with
                    // '&' before the tag parsers read the string.
                    val url = "$data&"
                    val modeTagValue = getModeTagValue(url)
                    // Latitude and longitude are parsed for every mode except mode "2". A link
                    // where they are missing or not numeric throws here and ends up in the outer
                    // catch.
                    val latitude = if (modeTagValue == "2") 0.0 else getQueryTagValue(url, "lat").toDouble()
                    val longitude = if (modeTagValue == "2") 0.0 else getQueryTagValue(url, "lng").toDouble()
                    // Modes "0" and "4" show a route at the link's coordinates, "2" opens trip
                    // planning, "3" shows a stop at its coordinates and any other mode shows a
                    // toast. A route or stop id that is not a number throws and ends up in the
                    // outer catch.
                    when (modeTagValue) {
                        "0", "4" -> {
                            val routeId = getQueryTagValue(url, "route").toLong()
                            // Map actions are launched in lifecycleScope and then held by
                            // runWhenMapReady until the map has loaded.
                            lifecycleScope.launch {
                                runWhenMapReady { it.showRouteAt(routeId, latitude, longitude) }
                            }
                        }
                        "2" -> {
                            openPathSearch()
                            mainBinding.content.bottomNavigation.selectedItemId = R.id.navigation_route
                            val firstPoint = getQueryTagValue(url, "p1")
                            val secondPoint = getQueryTagValue(url, "p2")
                            val transport = getQueryTagValue(url, "f")
                            var start: NamedPoint? = null
                            var end: NamedPoint? = null
                            // Точки в ссылке необязательны
                            try {
                                val pointLat = getPointLat(firstPoint)
                                val pointLon = getPointLon(firstPoint)
                                val label = getString(R.string.on_map_label)
                                start = NamedPoint(0L, pointLat, pointLon, label, 3)
                            } catch (e: Exception) {
                            }
                            try {
                                val pointLat = getPointLat(secondPoint)
                                val pointLon = getPointLon(secondPoint)
                                val label = getString(R.string.on_map_label)
                                end = NamedPoint(0L, pointLat, pointLon, label, 3)
                            } catch (e: Exception) {
                            }
                            // Either point may still be null here; the transport list and the "t"
                            // value are read from the same URL when the trip-planning fragment is
                            // built.
                            openPathFromUrl(PathFromUrl(start, end, transport, url))
                        }
                        "3" -> {
                            val stopId = getQueryTagValue(url, "stop").toLong()
                            lifecycleScope.launch {
                                runWhenMapReady { it.showStopAt(stopId, latitude, longitude) }
                            }
                        }
                        else -> {
                            showShortToast(getString(R.string.check_link))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while reading the link is printed and sent to Crashlytics; the inner try
            // keeps a failure of that report from escaping as well.
            e.printStackTrace()
            val crashlytics = FirebaseCrashlytics.getInstance()
            try {
                crashlytics.recordException(e)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results end here for every request code, including 555.
        if (resultCode != RESULT_OK) {
            return
        }
        // Request code 555 returns from the settings (MainActivityAction 1); RESULT_OK, with no
        // data, is its city row: the city picker opens for result 333.
        if (requestCode == 555) {
            CitySelectLauncher(this, null).invokeSuspend(Unit)
        }
        // Code 555 is handled before this check because its result carries no data; the other
        // codes need extras.
        if (data == null) {
            return
        }
        // Favourites results: type 1 opens the stop, and a missing STOP_ID (-1) does nothing; type
        // 2 opens the route on the map with openRouteDefaults, so for example ROUTE_TYPE 4 is
        // treated as metro on the RED line. A missing ROUTE_NUMBER becomes "0".
        if (requestCode == 1) {
            when (data.getIntExtra("FAVORITES_RESPONSE_TYPE", -1)) {
                1 -> {
                    val stopId = data.getLongExtra("STOP_ID", -1L)
                    if (stopId != -1L) {
                        openStopsByIds(listOf(stopId))
                    }
                }
                2 -> {
                    val transportType = data.getIntExtra("ROUTE_TYPE", 0)
                    val routeNumber = data.getStringExtra("ROUTE_NUMBER") ?: "0"
                    openRouteDefaults(this, transportType, routeNumber, data.getLongExtra("ROUTE_ID", 0L))
                }
            }
        }
        // A city id of -1 means none was picked; otherwise the places are reloaded for that city
        // after changeCity.
        if (requestCode == 333) {
            val cityId = data.getLongExtra("select_city_id_key", -1L)
            if (cityId != -1L) {
                lifecycleScope.launch {
                    mainViewModel.changeCity(cityId)
                    PlacesLoadTask(this@MainActivity, cityId)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent == null) {
            return
        }
        // A deep link in the new intent is handled first; the ACTION_TYPE extras below are read
        // independently of it.
        handleDeepLinkIntent(intent)
        if (intent.getIntExtra("ACTION_TYPE", 0) == 2) {
            // Selecting the map item runs the bottom navigation listener, which clears the back
            // stack before the route is opened. Missing extras fall back to type 0, number "0",
            // route 0, the RED line and no metro stop.
            mainBinding.content.bottomNavigation.selectedItemId = R.id.navigation_map
            val transportType = intent.getIntExtra("TRANSPORT_TYPE", 0)
            val routeNumber = intent.getStringExtra("ROUTE_NUMBER") ?: "0"
            val routeId = intent.getLongExtra("ROUTE_ID", 0L)
            val metroLineType = intent.getSerializableExtra(
                "METRO_LINE_TYPE", MetroLineType::class.java, MetroLineType.RED
            )
            val trafficCategory = intent.getIntExtra("TRAFFIC_CATEGORY", 0)
            val routeCategory = intent.getIntExtra("ROUTE_CATEGORY", 0)
            val metroToStop = intent.getStringExtra("METRO_TO_STOP") ?: ""
            openRouteDefaults(
                this, transportType, routeNumber, routeId,
                metroLineType = metroLineType,
                trafficCategory = trafficCategory,
                routeCategory = routeCategory,
                metroToStop = metroToStop
            )
        } else if (intent.getIntExtra("ACTION_TYPE", 0) == 4) {
            // ACTION_TYPE 4 shows one stop; a missing STOP_ID gives stop 0.
            val stopId = intent.getLongExtra("STOP_ID", 0L)
            lifecycleScope.launch {
                openStopsByIds(listOf(stopId))
            }
        }
    }

    override fun onPause() {
        // The network receiver is unregistered on every pause; onResume registers it again once
        // the bottom navigation layout has set connectivityReceiverRegistered.
        App.instance.networkReceiver.unregister(this)
        super.onPause()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 1 is the location request made by requestLocationAccess. An empty
        // grantResults, as after a cancelled dialog, is logged like a denial; the region flow runs
        // after either answer.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val properties = AnalyticsLogger.defaultProperties
                properties.put("result", 0)
                AnalyticsLogger.logEvent("Access Location", properties)
                // AnalyticsLogger.defaultProperties is shared, so the "result" key is removed after tracking to
                // keep it out of later events.
                properties.remove("result")
            } else {
                val properties = AnalyticsLogger.defaultProperties
                properties.put("result", -1)
                AnalyticsLogger.logEvent("Access Location", properties)
                properties.remove("result")
            }
            handleRegionFirstLaunch()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs only after the bottom navigation layout has set the flag and while the receiver is
        // not registered, which is the case after each pause. It registers for connectivity
        // changes, hides the location button unless fine or coarse location is granted, and
        // enables every navigation item that the tab methods disabled.
        if (connectivityReceiverRegistered) {
            if (!App.instance.networkReceiver.isRegistered) {
                if (connectivityReceiverRegistered && !App.instance.networkReceiver.isRegistered) {
                    App.instance.networkReceiver.register(
                        this, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                    )
                }
                if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED
                ) {
                    bindingMapFragmentContent.locationButton.visibility = View.GONE
                } else {
                    bindingMapFragmentContent.locationButton.visibility = View.VISIBLE
                }
                val menu = mainBinding.content.bottomNavigation.menu
                for (i in 0 until menu.size()) {
                    menu.getItem(i).isEnabled = true
                }
                mainBinding.content.bottomNavigation.isClickable = true
                mainBinding.content.bottomNavigation.isEnabled = true
            }
        }
        // Notification setup left pending in the app object is retried on each resume, through the
        // permission request from API 33 and directly below it.
        if (App.instance.notificationRequestPending || App.instance.notificationSetupPending) {
            if (Build.VERSION.SDK_INT >= 33) {
                notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            } else {
                mainViewModel.initNotifications()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The language toast is shown once for any language other than "ru"; the preference keeps
        // it from showing again.
        val lang = mainViewModel.getLanguage()
        if (lang != "ru") {
            if (!App.instance.preferences.getBoolean("IS_SHOWN_LANGUAGE_NOTIFICATION", false)) {
                showShortToast(getString(R.string.language_notification))
                App.instance.preferences.putBoolean("IS_SHOWN_LANGUAGE_NOTIFICATION", true)
            }
        }
        if (::mapFragment.isInitialized) {
            // The map content binding is taken again from the map fragment's view on each start,
            // and the map-button visibility flow is collected in lifecycleScope from then on.
            bindingMapFragmentContent = MapContentBinding.bind(mapFragment.binding.mapContent.root)
            lifecycleScope.launch {
                mainViewModel.mapButtonVisible.collect { setMapButtonVisible(it) }
            }
        }
    }

    /**
     * Возврат к карте
     */
    fun returnToMap() {
        // Clears every tab and card from the back stack; selecting the map item also runs the
        // listener, and the controls, map button, state machine and active fragment are then all
        // set back to the plain map.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        mainBinding.content.bottomNavigation.selectedItemId = R.id.navigation_map
        setMapButtonVisible(true)
        bindingMapFragmentContent.mapControls.visibility = getVisibility(true)
        StateMachine.switchTo(MapState())
        activeTopLevelFragment = mapFragment
    }

    override fun reloadData() {
        lifecycleScope.launch {
            mainViewModel.reloadData()
        }
    }

    override fun showBottomSheetWithDevAppearenceWithFirstLaunch() {
        // Shown only when the time-in-app manager allows the first-time message, posted after
        // waitAnimation's delay.
        if (App.instance.timeInAppManager.canShowMessageInTheFirstTime()) {
            waitAnimation { app.handlers.MainActivityAction(this, 7)() }
        }
    }

    /**
     * The found paths on the map with [selected] drawn in colour, in place of those drawn before.
     */
    override fun showPaths(routes: OptimumRoutesList, selected: Int) {
        // Both actions wait for the same map: the earlier paths are cleared first, then the new
        // ones are drawn in a coroutine.
        runWhenMapReady(RoutePointCleanupAction.CLEANUP)
        runWhenMapReady { map -> lifecycleScope.launch { map.drawRoutes(routes, selected) } }
    }

    @Subscribe
    fun showDialogLoadStops(loadStopsEvent: LoadStopsEvent) {
        throw NullPointerException()
    }

    /**
     * The found paths on the map with [selectedPath] open (PathGroupState), from the trip
     * planning screen's optimum route.
     */
    fun showOptimumRoute(paths: List<GrpcOptimumRoute>, selectedPath: GrpcOptimumRoute, arrivalDay: String) {
        // The new state gets the fragment manager and current language, which it needs to build
        // its own sheet.
        StateMachine.switchTo(PathGroupState(supportFragmentManager, paths, selectedPath, arrivalDay, mainViewModel.getLanguage()))
    }

    /**
     * Closes the sheet shown over the map (a stop's or a route's): the state machine returns to
     * the plain map.
     */
    fun closeBottomSheet() {
        StateMachine.switchTo(MapState())
    }

    /**
     * The search the map's search panel opens: the schedule tab, whose table searches stops,
     * routes and addresses.
     */
    override fun showSearchPanel(isVisible: Boolean) {
        if (isVisible) {
            mainBinding.content.bottomNavigation.selectedItemId = R.id.navigation_schedule
        }
    }

    /**
     * Скрытие слоя поверх карты
     */
    fun hideMapOverlay() {
        // Only the traffic panel is hidden; a failure reading the fragment's binding, as when its
        // view does not exist, is printed rather than thrown.
        if (::mapFragment.isInitialized) {
            val map = mapFragment
            try {
                map.binding.trafficPanel.trafficLayout.visibility = getVisibility(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Показ fragment-а избранного
     */
    fun openFavoritesTab() {
        // Same pattern as openPathSearch, but the favourites fragment from onCreate is shown again
        // instead of a new instance being added.
        mainViewModel.selectionManager.selection.clear()
        if (mainBinding.content.bottomNavigation.selectedItemId != R.id.navigation_favorites) {
            if (!favoritesFragment.contentLoaded) {
                // Вкладки блокируются, пока fragment не загрузится
                mainBinding.content.bottomNavigation.menu.setGroupEnabled(R.id.navigation_items_group, false)
                favoritesFragment.contentLoaded = true
                lifecycleScope.launch { DelayedMainUpdateTask(this@MainActivity) }
            }
            showTopLevelFragment(favoritesFragment)
            mainViewModel.saveLastOpenedNavigation("FAVORITES_HOST_FRAGMENT")
        }
    }

    /**
     * If the schedule destination saved last is not the table, it is reset first so that the
     * schedule opens on its table; with no saved value the default equals the table's path, so
     * nothing is reset. The hide/show pair is pushed on the back stack, so Back reveals the
     * previous fragment again.
     */
    fun showTopLevelFragment(fragment: BaseComposeFragment) {
        val destinationViewModel = scheduleDestinationViewModel
        val destinations = ScheduleDestinations.SCHEDULE_TABLE
        val path = destinations.path
        val latestPath = destinationViewModel.preferences.preferences.getString("LATEST_DESTINATION_PATH", path)
        if (latestPath != destinations.path) {
            scheduleDestinationViewModel.resetDestination()
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(activeTopLevelFragment)
        transaction.show(fragment)
        transaction.addToBackStack(null)
        transaction.commit()
        activeTopLevelFragment = fragment
    }

    /**
     * A fresh PathSearchFragment receives the parsed points, the transport list from the "f" value
     * and the "t" query value under PATH_DATA, with LOAD_PATH telling it to load the path at once;
     * it is added on top and pushed on the back stack.
     */
    fun openPathFromUrl(pathFromUrl: PathFromUrl) {
        val transaction = supportFragmentManager.beginTransaction()
        val pathData = PathData(
            pathFromUrl.startPath, pathFromUrl.endPath,
            getTransportList(pathFromUrl.transport), getQueryTagValue(pathFromUrl.url, "t")
        )
        val fragment = PathSearchFragment()
        val bundle = Bundle()
        bundle.putParcelable("PATH_DATA", pathData)
        bundle.putBoolean("LOAD_PATH", true)
        fragment.arguments = bundle
        transaction.add(R.id.main_layout_container, fragment, "PathSearchFragment")
        transaction.addToBackStack(null)
        transaction.commit()
    }

    companion object {
        /**
         * Shared by all instances of the activity and empty by default; openPathSearch reads them
         * each time it builds its fragment, and onCreate passes endPoint to the first instance.
         */
        var endPoint: NamedPoint = emptyPathPoint()
        var viaPoint: NamedPoint = emptyPathPoint()
        var startPoint: NamedPoint = emptyPathPoint()

        /**
         * Always opens the route on the map, never as a card; isMetro defaults to true only for
         * transport type 4, and the metro fields default to the RED line and no stop.
         */
        @JvmStatic
        fun openRouteDefaults(
            activity: MainActivity,
            transportType: Int,
            number: String,
            routeId: Long,
            isMetro: Boolean = transportType == 4,
            metroLineType: MetroLineType = MetroLineType.RED,
            trafficCategory: Int = 0,
            routeCategory: Int = 0,
            metroToStop: String = ""
        ) {
            activity.onRouteClick(
                transportType, number, routeId, false, isMetro, metroLineType, trafficCategory, routeCategory,
                metroToStop
            )
        }

        @JvmStatic
        fun showAppearanceDialog(activity: MainActivity) {
            // The dialog cannot be dismissed by Back or by tapping outside; a failure to show it,
            // as after the state is saved, is printed.
            try {
                val dialog = AppearanceDialog()
                dialog.isCancelable = false
                dialog.show(activity.supportFragmentManager, "APPEARENCE_DIALOG")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun isEmptyPoint(pathPoint: NamedPoint): Boolean {
            return pathPoint.lat == 0.0 && pathPoint.lon == 0.0 && pathPoint.id == 0L
        }
    }
}
