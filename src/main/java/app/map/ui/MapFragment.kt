package app.map.ui

import androidx.lifecycle.withCreated
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import databinding.BottomMapLayersBinding as g_2
import androidx.fragment.app.viewModels
import by.syvetia.transport.App
import app.core.ui.R
import app.ui.binding.MapBinding
import app.map.delegate.MapDelegate
import maps.GeoPoint
import maps.MapHandle
import app.di2.Constants
import by.syvetia.transport.utils.extensions.animateCameraZoom
import events.MapCameraEvent
import events.MapEvent as MapLifecycleEvent
import events.TypeMovement
import app.mapstyles.R as MapStylesR
import app.map.markers.StopMarkersLayer
import app.map.overlay.RouteDrawer2
import app.preferences.flow.FeatureFlag
import app.preferences.flow.FeatureFlagsReader
import app.presentation.coroutines.StopLastIdSuspend
import app.presentation.coroutines.StopMapDisplayCollector
import by.syvetia.transport.data.utils.types.RouteType
import by.syvetia.transport.data.utils.types.RoutesShowTypes
import by.syvetia.transport.data.utils.types.TransportType
import by.syvetia.transport.domain.controllers.interfaces.SearchPanelController
import by.syvetia.transport.mobileservices.maps.SupportTransportMapFragment
import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetType
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.presentation.viewmodel.ClusterViewModel
import by.syvetia.transport.presentation.viewmodel.MainViewModel
import by.syvetia.transport.presentation.viewmodel.MapViewModel
import by.syvetia.transport.presentation.viewmodel.SettingsViewModel
import by.syvetia.transport.presentation.viewmodel.StopViewModel
import by.syvetia.transport.presentation.viewmodel.TransportViewModel
import by.syvetia.transport.utils.ScreenUtils
import by.syvetia.transport.utils.utils.getVisibility
import by.syvetia.transport.utils.utils.setupVisibility
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import androidx.lifecycle.lifecycleScope
import app.presentation.coroutines.showStopsOnMap
import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.data.grpc.response.TransportLocation
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.utils.extensions.moveCameraWhenOpenApp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MapFragment : BaseMapFragment() {

    init {
        // Registration happens at construction, so events can reach this fragment before
        // onViewCreated; handlers must not assume the map or views exist yet.
        EventBus.getDefault().register(this)
    }

    /**
     * Map object
     */
    lateinit var map: MapHandle

    lateinit var mapDelegate: MapDelegate

    /**
     * Текущая привязка к xml
     */
    val binding by lazy { MapBinding.inflate(layoutInflater) }

    /**
     * [ConstraintLayout] шторки слоёв карты
     */
    private lateinit var mapLayersBottomSheet: ConstraintLayout

    /**
     * [ConstraintLayout], расположенный внизу для выбора типа объекта
     */
    private lateinit var bottomMapLayersBottomSheet: ConstraintLayout

    /**
     * [BottomSheetBehavior] для основной шторки
     */
    lateinit var bottomSheetBehaviorMapLayers: BottomSheetBehavior<*>

    /**
     * [BottomSheetBehavior] для шторки с выбором вида объекта
     */
    lateinit var mapLayersBottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Привязка к шторке для взамодействия с объектом
     */
    private lateinit var bottomMapLayersBinding: g_2

    val mapViewModel: MapViewModel by viewModels({ this })

    val transportViewModel: TransportViewModel by viewModels({ this })

    val clusterViewModel: ClusterViewModel by viewModels({ this })

    val stopViewModel: StopViewModel by viewModels({ this })

    val mainViewModel: MainViewModel by viewModels({ this })

    private val layerPreferences: FeatureFlagsReader = App.instance.settingsPreferences

    internal val settingsViewModel: SettingsViewModel by viewModels({ this })

    internal val mapEventHandler = RouteDrawer2()

    /** The drawer of the found paths, as RoutePointCleanupAction clears them. */
    internal val routeDrawer: RouteDrawer2 get() = mapEventHandler

    private var searchText: String = ""

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Обработчик передвижения камеры
     */
    @Subscribe
    fun animateCamera(movementEvent: MapCameraEvent) {
        // Camera events arriving before getMapAsync delivers the map are dropped, not queued.
        withMap {
            when (movementEvent.type) {
                TypeMovement.ADDRESS -> {
                    // Only ADDRESS events move the camera, zooming to level 15 with a 10 ms
                    // animation; every other movement type is ignored here.
                    it.nativeMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            movementEvent.addressCoordinates,
                            15f
                        ),
                        10,
                        null
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Читает Map, если она загружена
     * @param c ф-я для использования загруженной карты
     */
    fun withMap(c: (MapHandle) -> Any?) {
        // The map is assigned asynchronously in onViewCreated, so every caller goes through this
        // guard and silently does nothing until it arrives.
        if (::map.isInitialized) {
            c(map)
        }
    }

    /**
     * Управление интерфейсом приложения для отображения полноэкранных элементов
     * @param isVisible видны ли основные дочерние элементы карты
     */
    fun setMapInteractive(isVisible: Boolean) {
        // When the full-screen elements are visible, the search panel and location button stop
        // taking clicks, and the bottom navigation is hidden (it gets the negated flag).
        if (isVisible) {
            binding.mapContent.locationButton.isClickable = false
            binding.mapContent.searchPanel.isClickable = false
        } else {
            binding.mapContent.searchPanel.isClickable = true
            binding.mapContent.locationButton.isClickable = true
        }

        (requireActivity() as MainActivity).setBottomNavVisibilityRaw(
            !isVisible
        )

        // The map container and the layers layout follow isVisible directly, the opposite of the
        // bottom navigation.
        binding.mapContent.mapContainer.visibility = isVisible.getVisibility()
        binding.mapContent.mapLayers.layoutMapLayers.visibility = isVisible.getVisibility()
    }

    /**
     * Слушатели кнопок и чекбоксов шторки слоёв
     */
    private fun setMapLayersButtons() {
        // The transport and route buttons open the same sheet; only the flag passed to
        // showBottomSheet differs, and it decides the sheet type and title.
        binding.mapContent.mapLayers.btnTransportLayers.setOnClickListener {
            showBottomSheet(
                mapLayersBottomSheetBehavior,
                false
            )
        }

        binding.mapContent.mapLayers.btnRouteLayers.setOnClickListener {
            showBottomSheet(
                mapLayersBottomSheetBehavior,
                true
            )
        }

        binding.mapContent.mapLayers.layersShadow.setOnClickListener {
            hideMapLayers()
        }

        // Checkbox changes write straight to preferences; updateLayerState reads them back when
        // the sheet closes.
        with(binding.mapContent.mapLayers.checkboxes) {
            checkboxBus.setOnCheckedChangeListener { _, isChecked ->
                App.instance.settingsPreferences.setTransportShown(TransportType.BUS, isChecked)
            }
            checkboxTrolleybus.setOnCheckedChangeListener { _, isChecked ->
                App.instance.settingsPreferences.setTransportShown(
                    TransportType.TROLLEYBUS,
                    isChecked
                )
            }
            checkboxTram.setOnCheckedChangeListener { _, isChecked ->
                App.instance.settingsPreferences.setTransportShown(TransportType.TRAM, isChecked)
            }
            checkboxRoutetaxi.setOnCheckedChangeListener { _, isChecked ->
                App.instance.settingsPreferences.setTransportShown(
                    TransportType.ROUTETAXI,
                    isChecked
                )
            }
            // Trolleybus is always shown here, while metro and train are always hidden.
            checkboxTrolleybus.setupVisibility(true)
            checkboxMetro.visibility = View.GONE
            checkboxTrain.visibility = View.GONE
        }
    }

    /**
     * Скрыть нижнюю шторку с выбором слоёв
     */
    fun hideMapLayers() {
        // Undoes the drag lock set in showBottomSheet, so the main layers sheet can be dragged
        // again once the selection sheet is hidden.
        bottomSheetBehaviorMapLayers.isDraggable = true
        mapLayersBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        binding.mapContent.mapLayers.layersShadow.visibility = View.GONE
        // Refreshes the checkboxes and counters from preferences after the sheet closes.
        updateLayerState()
    }

    /**
     * The layers sheet reached its expanded state: the mirror of BottomSheetStateListener's
     * hidden branch, so the layers view shows, the map buttons under it take no clicks and the
     * bottom navigation hides.
     */
    fun onBottomSheetExpanded() {
        binding.content.layersView.visibility = View.VISIBLE
        binding.content.topButtonsGroup.isClickable = false
        binding.content.buttonsGroup.isClickable = false
        (requireActivity() as MainActivity).setBottomNavVisible(false)
    }

    /**
     * Показать нижнюю шторку с выбором слоёв
     * @param bottomSheetBehavior [BottomSheetBehavior], который нужно установить
     * @param routesOnMap слои маршрутов
     */
    fun showBottomSheet(bottomSheetBehavior: BottomSheetBehavior<*>, routesOnMap: Boolean) {
        binding.mapContent.mapLayers.layersShadow.visibility = View.VISIBLE
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomMapLayersBinding.d().visibility = View.VISIBLE // Layout
        // The main layers sheet is locked while the selection sheet is open, so dragging one does
        // not move the other.
        bottomSheetBehaviorMapLayers.isDraggable = false
        if (routesOnMap) {
            // Кнопка отображения маршрутов
            settingsViewModel.setBottomSheetType(BottomSheetType.ROUTE)
            (bottomMapLayersBinding.j as TextView).text = resources.getString(R.string.type_routes) // Title
        } else {
            // Кнопка отображения транспорта
            settingsViewModel.setBottomSheetType(BottomSheetType.MESSAGE)
            (bottomMapLayersBinding.j as TextView).text = resources.getString(R.string.type_transport) // Title
        }
        (bottomMapLayersBinding.f as ComposeView).setContent { SettingsScreenContent(this@MapFragment, 2)() }
        // Each call sets a fresh callback, replacing the previous one rather than adding another.
        bottomSheetBehavior.setBottomSheetCallback(BottomSheetStateListener(this@MapFragment))
    }

    /**
     * На основе состояния приложения устанавливает галочки у чекбоксов и обновляет
     * счётчики слоёв
     */
    fun updateLayerState() {
        with(binding.mapContent.mapLayers) {
            checkboxes.checkboxBus.isChecked =
                layerPreferences.isTransportTypeVisibleOnMap(TransportType.BUS)
            checkboxes.checkboxTrolleybus.isChecked =
                layerPreferences.isTransportTypeVisibleOnMap(TransportType.TROLLEYBUS)
            checkboxes.checkboxTram.isChecked =
                layerPreferences.isTransportTypeVisibleOnMap(TransportType.TRAM)
            checkboxes.checkboxRoutetaxi.isChecked =
                layerPreferences.isTransportTypeVisibleOnMap(TransportType.ROUTETAXI)
            // получаем количество отображаемых объектов на каждом из слоёв
            val routesOnLayer = App.instance.filterMapManager.getRoutesFilters().size
            val transportOnLayer = App.instance.filterMapManager.getTransportFilters().size

            // получаем общее доступное количество слоёв
            val routesShowTypes = App.instance.filterMapManager.run { RoutesShowTypes.values().size }
            val transportTypes = App.instance.filterMapManager.run { RouteType.values().size }

            // обновляем интерфейс
            textRoutesCount.text = resources.getString(R.string.type_routes_with_params_count, routesOnLayer, routesShowTypes)
            textTransportCount.text = resources.getString(R.string.type_transport_with_params_count, transportOnLayer, transportTypes)
        }
    }

    /**
     * Стилизует кнопки в соответствии с текущим состоянием
     *
     * @param imageResEnabled    icon id
     * @param isActive    указывает, активная ли кнопка
     */
    fun styleLayerButton(
        @DrawableRes imageResEnabled: Int,
        button: ImageView,
        textView: TextView,
        isActive: Boolean
    ) {
        // Active buttons get the selected background and enabled text colour; inactive ones get
        // the plain background and disabled colour.
        button.background = when (isActive) {
            false -> ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_map_layers_icons
            )
            true -> ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_map_layers_icons_selected
            )
        }
        button.setImageResource(imageResEnabled)

        val textColor = when (isActive) {
            false -> ContextCompat.getColor(requireContext(), R.color.map_layout_text_color_disable)
            true -> ContextCompat.getColor(requireContext(), R.color.map_layout_text_color_enable)
        }
        textView.setTextColor(textColor)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Announces the pause to map event subscribers; the map argument is null and 2 is the
        // event code used for this state.
        EventBus.getDefault().post(MapLifecycleEvent(null, 2))
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the cluster layer on return, but only once the map has been delivered.
        withMap {
            // The map the pause dropped goes back to its layers (type 1), so new markers are drawn again.
            EventBus.getDefault().post(MapLifecycleEvent(it, 1))
            transportViewModel.checkUpdateClusterLayer(it)
        }

        // If the search container was left visible, the activity's search panel is shown again so
        // the two stay in step.
        if (binding.mapContent.searchContainer.visibility == true.getVisibility()) {
            (activity as SearchPanelController).showSearchPanel(true)
        }
    }

    override fun onStart() {
        super.onStart()
        binding.mapContent.mapLayers.btnRwStations.setupVisibility(true)
    }

    override fun onStop() {
        super.onStop()
        // Map data is saved on stop only when the map is loaded.
        withMap(MapAction.SAVE_MAP_DATA)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Устанавливает интерфейс, обрабатывает нажатия и изменения
     * @param view внешний вид
     * @param savedInstanceState сохранённое состояние
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.map_fragment) as SupportTransportMapFragment)
            .getMapAsync(MapReadyCallback(this))
        // density is read but not used further in this method.
        val density = Resources.getSystem().displayMetrics.densityDpi

        // setup click on current location button
        binding.mapContent.locationButton.setOnClickListener {
            // The button disables itself until other code re-enables it, which blocks repeated
            // taps during an update.
            binding.mapContent.locationButton.isClickable = false

            // Update whole layers
            transportViewModel.cancelTimerJob()

            withMap {
                clusterViewModel.selectedProtocol = null
            }
        }

        // The view models observe the fragment lifecycle, not the view lifecycle.
        lifecycle.addObserver(transportViewModel)
        lifecycle.addObserver(clusterViewModel)

        stopViewModel.scope.launch(block = StopMapDisplayCollector(stopViewModel, null))

        with(binding.mapContent.searchPanel.layoutParams as ViewGroup.MarginLayoutParams) {
            val defaultBorder = resources.getDimension(R.dimen.info_item_padding).toInt()
            val defaultPadding = resources.getDimension(R.dimen.search_panel_margin).toInt()

            // The top margin adds the status bar height so the search panel sits below it. For
            // example, a 24 px status bar plus 16 px padding gives 40 px.
            setMargins(
                defaultBorder,
                ScreenUtils.getStatusBarHeight(requireContext()) + defaultPadding,// дополнительный паддинг (в зависимости от статус бара)
                defaultBorder,
                0
            )
            // Changed margin values take effect only after a new layout pass.
            binding.mapContent.searchPanel.requestLayout()
        }

        binding.mapContent.searchPanel.setOnClickListener {
            (activity as SearchPanelController).showSearchPanel(true)
        }
        // The menu button opens the drawer (click kind 0).
        binding.mapContent.ivNavigationBar.setOnClickListener(MapClickListener(this, 0))

        mapLayersBottomSheet = binding.mapContent.mapLayers.layoutMapLayers
        bottomMapLayersBottomSheet = binding.mapContent.mapLayers.bottomMapLayers.d()
        bottomSheetBehaviorMapLayers = mapLayersBottomSheet.let {
            (BottomSheetBehavior.from(it))
        }

        mapLayersBottomSheetBehavior = bottomMapLayersBottomSheet.let {
            (BottomSheetBehavior.from(it))
        }.apply {
            // Both sheets skip the collapsed state when hideable, so they move only between
            // expanded and hidden.
            isHideable = true
            skipCollapsed = true
        }

        // Must be bound before setMapLayersButtons runs, because showBottomSheet uses it.
        bottomMapLayersBinding = g_2.a(binding.mapContent.mapLayers.bottomMapLayers.d())
        bottomMapLayersBinding.g.setOnClickListener {
            hideMapLayers()
        }

        bottomSheetBehaviorMapLayers.apply {
            isHideable = true
            skipCollapsed = true

            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Expanding hides the UI and the search panel. Collapsing shows the UI again
                    // but does not restore the search panel's visibility.
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        mapViewModel.hideUI = true

                        binding.mapContent.searchPanel.visibility = View.GONE
                    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        mapViewModel.hideUI = false
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Any slide counts as hiding the UI, even if the sheet then settles collapsed.
                    mapViewModel.hideUI = true
                }
            })
        }

        // set listeners on map layer buttons
        setMapLayersButtons()
    }

    /** Actions asked for before the map is loaded; MapReadyCallback runs them once it is. */
    internal val pendingMapActions = mutableListOf<() -> Unit>()

    /** Runs [action] once the map is loaded: at once when it is, else when MapReadyCallback has set it. */
    fun doWhenMapReady(action: () -> Unit) {
        if (::map.isInitialized) action() else pendingMapActions.add(action)
    }

    /** Keeps the map's controls and logo above the bottom navigation, [height] pixels tall. */
    fun setBottomPadding(height: Int) = withMap { it.nativeMap.setPadding(0, 0, 0, height) }

    /** A link to a stop: the camera moves to it and the stop opens as a tap on its marker opens it. */
    fun showStopAt(stopId: Long, latitude: Double, longitude: Double) = withMap {
        it.animateCameraZoom(GeoPoint(latitude, longitude), Constants.SEARCH_STOP_ZOOM_LEVEL.toFloat())
        // At a first start the stops table fills after the map has loaded: the stop opens once it has stops.
        lifecycleScope.launch {
            stopViewModel.stopsRepository.getAllStopsFlow().first { stops -> stops.isNotEmpty() }
            stopViewModel.getNearestStopInfo(stopId, requireActivity().supportFragmentManager, map)
        }
    }

    /**
     * The first launch's region: the camera moves to the current location (the default city when
     * location is off or not allowed) at the saved zoom, once the map is loaded.
     */
    suspend fun showRegion() {
        // MainActivity asks for it from onCreate too, when the fragment is committed but not yet created.
        lifecycle.withCreated {}
        val location = mainViewModel.locationManager.requestLocation().first()
        withMap { it.moveCameraWhenOpenApp(location) }
    }

    /** A route picked outside the map (a list, a favourite): it opens as a tap on its vehicle opens it (RouteState). */
    fun showRoute(
        transportType: Int,
        routeId: Long,
        number: String,
        trafficCategory: Int,
        routeCategory: Int,
        isMetro: Boolean,
        metroLineType: MetroLineType,
        metroToStop: String
    ) = transportViewModel.showRoute(
        requireActivity().supportFragmentManager,
        TransportLocation(
            0L, routeId, 0, 0.0, 0.0, number, transportType, 0, false, isMetro, metroToStop, metroLineType.id,
            routeCategory, trafficCategory, Direction.Forward
        ),
        true
    )

    /** The stops of [stopsIds] on the map: several as a group, one with its info (showStopsOnMap). */
    fun showStops(stopsIds: List<Long>) = withMap { map ->
        stopViewModel.scope.launch {
            showStopsOnMap(stopViewModel, stopsIds.map { it.toString() }, requireActivity().supportFragmentManager, map)
        }
    }

    /**
     * A link to a route: a route of the routes table opens as [showRoute] opens it; an unknown one
     * only moves the camera to the link's point.
     */
    fun showRouteAt(routeId: Long, latitude: Double, longitude: Double) {
        lifecycleScope.launch {
            // The routes table is empty until the routes have loaded (a cold start): the lookup waits for them.
            val route = mainViewModel.routeRepository.regionRoutes.first { it.isNotEmpty() }.firstOrNull { it.routeId == routeId }
            if (route == null) {
                withMap { it.animateCameraZoom(GeoPoint(latitude, longitude), Constants.SEARCH_STOP_ZOOM_LEVEL.toFloat()) }
            } else {
                MainActivity.openRouteDefaults(
                    requireActivity() as MainActivity, route.type, route.number, routeId,
                    trafficCategory = route.trafficCategory, routeCategory = route.routeCategory
                )
            }
        }
    }

    /** The traffic layer as the layers panel left it (toggleLayer stores it under FeatureFlag.SHOW_TRAFFIC_ON_MAP). */
    fun restoreTrafficState() = withMap {
        it.nativeMap.isTrafficEnabled = App.instance.settingsPreferences.isEnabled(FeatureFlag.SHOW_TRAFFIC_ON_MAP)
    }

    /** Runs a map action (zoom in/out, saving the camera) on the map once it is loaded. */
    fun dispatchMapAction(action: MapAction) = withMap(action)

    /** [toggleLayer] for a layer button of the layers panel (MapClickListener). */
    @JvmName("toggleLayerButton")
    fun toggleLayer(
        flag: FeatureFlag,
        @DrawableRes imageResDisabled: Int,
        @DrawableRes imageResEnabled: Int,
        iconView: ImageView,
        textView: TextView
    ) = flag.toggleLayer(imageResDisabled, imageResEnabled, iconView, textView)

    /**
     * Переключает слой и его визуальное отображение в кнопках интерфейса слоёв
     */
    private fun FeatureFlag.toggleLayer(
        @DrawableRes imageResDisabled: Int,
        @DrawableRes imageResEnabled: Int,
        iconView: ImageView,
        textView: TextView
    ) {
        // Выключаем слой
        if (App.instance.settingsPreferences.isEnabled(this)) {
            // The branch depends on the stored flag. The button is restyled first, then the flag
            // is written under the enum's string name, then the map is changed.
            styleLayerButton(
                imageResDisabled,
                iconView,
                textView,
                false
            )

            App.instance.settingsPreferences.preferences.putBoolean(
                this@toggleLayer.toString(), false
            )

            when (this@toggleLayer) {
                FeatureFlag.SHOW_OBJECTS_ON_MAP ->
                    setObjectsStyle(false)

                FeatureFlag.SHOW_TRAFFIC_ON_MAP ->
                    withMap { it.nativeMap.setTrafficEnabled(false) }

                FeatureFlag.SHOW_RW_STOPS -> {
                    stopViewModel.run {
                        // Removes markers of type 200004 from both the map and the shared marker
                        // collection, then reloads stops.
                        val stopsToCheck =
                            (App.instance.controllers.stopLayer as StopMarkersLayer).stopMarkers

                        stopsToCheck
                            .filter { it.value.type == 200004 }
                            .map {
                                it.value.marker.remove()
                                stopsToCheck.remove(it.key)
                            }

                        scope.launch(block = StopLastIdSuspend(this, null))
                    }
                }

                else ->
                    throw IllegalStateException("Unknown type of layer")
            }
            // Включаем слой
        } else {
            styleLayerButton(
                imageResEnabled,
                iconView,
                textView,
                true
            )

            App.instance.settingsPreferences.preferences.putBoolean(
                this@toggleLayer.toString(), true
            )

            when (this@toggleLayer) {
                FeatureFlag.SHOW_OBJECTS_ON_MAP ->
                    setObjectsStyle(true)

                FeatureFlag.SHOW_TRAFFIC_ON_MAP ->
                    withMap { it.nativeMap.setTrafficEnabled(true) }

                FeatureFlag.SHOW_RW_STOPS ->
                    stopViewModel.scope.launch(block = StopLastIdSuspend(stopViewModel, null))

                else -> {}
            }
        }
    }

    /**
     * Стиль карты json
     * @param state включён или выключен слой, влияющий на стиль карты
     */
    fun setObjectsStyle(state: Boolean) {
        if (state) {
            withMap { it.setStyle(MapStylesR.raw.map_style_json_objects_on, requireContext()) }
        } else {
            withMap { it.setStyle(MapStylesR.raw.map_style_json_objects_off, requireContext()) }
        }
    }
}
