/*
 * Places one vehicle on the map as a marker and redraws that marker when the zoom, position or
 * bearing changes. The constructor copies the vehicle's fields from a TransportLocation and then
 * adds the marker. Every render goes through getRouteIcon, which works out the display flags and
 * calls getMarkerBitmapFromView. That method binds the caller's markerView, sets visibilities,
 * text and rotations on it, and draws it into a bitmap. getRouteIcon then uses the full bitmap, a
 * shrunken copy or a stock small icon, depending on zoom. Equality and hashing use only
 * transportId.
 */
package by.syvetia.transport.utils.marker

import android.graphics.Bitmap
import android.view.View
import android.widget.TextView

import by.syvetia.transport.App
import by.syvetia.transport.data.grpc.response.TransportLocation
import by.syvetia.transport.utils.constants.IconConstantsKt.getSmallRouteMarker
import by.syvetia.transport.utils.equipment.Equipment
import by.syvetia.transport.utils.equipment.isHighlightedTransport
import by.syvetia.transport.utils.equipment.isShowEquipmentOnMarker
import by.syvetia.transport.utils.equipment.isShowPaymentSystemOnMarker
import by.syvetia.transport.utils.equipment.isShowTrafficCategoryOnMarker
import by.syvetia.transport.utils.marker.utils.createBitmapFromView
import by.syvetia.transport.utils.ui.StyleConstants
import by.syvetia.transport.utils.utils.VisibilityKt.getVisibility
import by.syvetia.transport.utils.utils.RouteStopsUIUtilsKt.routeName
import by.syvetia.transport.utils.utils.RouteStopsUIUtilsKt.routeNameNoTrafficId
import by.syvetia.transport.utils.utils.VisibilityKt.setupVisibility

import com.google.android.gms.maps.model.LatLng

import app.di2.Constants.INCREASE_MEDIUM_ZOOM_LEVEL_LARGE
import app.di2.Constants.INCREASE_MEDIUM_ZOOM_LEVEL_SMALL
import app.di2.Constants.MIN_ZOOM_LEVEL_TRANSPORT
import app.di2.Constants.MIN_ZOOM_LEVEL_TRANSPORT_MIDDLE
import app.di2.Constants.MIN_ZOOM_LEVEL_TRANSPORT_MIDDLE_NO_LABELS
import app.di2.Constants.MIN_ZOOM_LEVEL_TRANSPORT_SMALL
import app.ui.binding.MarkerBinding

import maps.BitmapIcon
import maps.BitmapIconFactory
import maps.GeoPoint
import maps.MapHandle
import maps.MapMarker
import maps.MarkerOptionsBuilder

/**
 * This class is responsible for rendering the markers for transports on the map.
 */
class TransportMarker(
    transportLocation: TransportLocation,
    map: MapHandle,
    zoom: Float,
    markerView: View,
    isLargeScreen: Boolean,
) {
    /**
     * Only bearing is reassigned after construction, in updateMarkerPosition. updateMarkerIcon
     * redraws with the last stored bearing.
     */
    private var bearing: Int
    private val type: Int
    private val route: String
    private val trafficId: Int
    private val isPaymentSystem: Boolean
    /**
     * Computed once in init from the starting equipment value. Reassigning equipment later changes
     * isShowEquipmentOnMarker(equipment) in getRouteIcon, but not the icons chosen from this list.
     */
    private val numberOfEquipment: List<Equipment>

    /** Id of transport the associated with TransportMarker */
    val transportId: Long
    /** Id of route the transport belongs to */
    val routeId: Long
    /** Contains bitmask with equipment types. Each equipment type has its number */
    var equipment: Int

    /** Marker displays on the map **/
    val directionMarker: MapMarker

    /**
     * These fields must be set before the marker options are built, because getRouteIcon reads
     * equipment and getMarkerBitmapFromView reads numberOfEquipment.
     */
    init {
        transportId = transportLocation.id
        routeId = transportLocation.routeId
        type = transportLocation.type
        route = transportLocation.route
        bearing = transportLocation.bearing
        trafficId = transportLocation.trafficCategory
        equipment = transportLocation.equipment
        isPaymentSystem = transportLocation.isPaymentSystem
        numberOfEquipment = Equipment.getNumberOfEquipment(equipment)

        val markerOption =
            MarkerOptionsBuilder().apply {
                // Produces the same string as the public companion
                // getMarkerTitle(TransportLocation), so a title can be matched back to a location.
                // For example, type 2, route 15 and id 301 give "2 15 301".
                title(getMarkerTitle(type, routeId, transportId))
                // Centres the bitmap on the vehicle's coordinate, so rotating the drawn arrow does
                // not shift its apparent position.
                options.anchor(0.5f, 0.5f)
                setIcon(
                    getRouteIcon(
                        zoom,
                        markerView,
                        bearing,
                        type,
                        route,
                        isLargeScreen,
                        isPaymentSystem,
                        transportId,
                        trafficId
                    ),
                )
                position(GeoPoint(transportLocation.lat, transportLocation.lon))
            }

        // The marker is on the map as soon as the object exists, and it stays there until remove()
        // is called.
        directionMarker = map.addMarker(markerOption)
    }

    private fun decreaseBitmapMarker(bitmap: Bitmap): Bitmap {
        // Both sides are divided by 1.3 and truncated. For example, a 130x65 bitmap becomes
        // 100x50.
        val width = (bitmap.width / REDUCING_MARKER_VALUE).toInt()
        val height = (bitmap.height / REDUCING_MARKER_VALUE).toInt()
        return Bitmap.createScaledBitmap(
            bitmap,
            width,
            height,
            false
        )
    }

    private fun getIncreaseMediumZoomLevel(isLargeScreen: Boolean): Float {
        return if (isLargeScreen) {
            INCREASE_MEDIUM_ZOOM_LEVEL_LARGE!!.toFloat()
        } else {
            INCREASE_MEDIUM_ZOOM_LEVEL_SMALL!!.toFloat()
        }
    }

    /**
     * Zoom threshold for the big marker, used by isBigMarker. The !! throws if the constant is
     * null.
     */
    private fun getIncreaseZoomLevel(isLargeScreen: Boolean): Float {
        return if (isLargeScreen) {
            MIN_ZOOM_LEVEL_TRANSPORT!!.toFloat()
        } else {
            MIN_ZOOM_LEVEL_TRANSPORT_SMALL!!.toFloat()
        }
    }

    private fun getMarkerBitmapFromView(
        view: View,
        bearing: Int,
        transportType: Int,
        route: String,
        isBigIconVisibility: Boolean,
        isShowEquipment: Boolean,
        isShowPaymentSystem: Boolean,
        transportId: Long,
        trafficId: Int,
        isShowRouteNumberView: Boolean,
        isTrafficCategoryVisible: Boolean,
        isNewYearTransport: Boolean,
        isBankTs: Boolean
    ): Bitmap {
        // Binding the passed view means each render changes that same view. Anything a branch
        // below does not set keeps its value from the previous render.
        val binding = MarkerBinding.bind(view)
        val directionIconMedium = binding.markerRouteNumberRight
        val directionIconSmall = binding.markerRouteNumberLeft

        // The highlight badges, labels and payment icons are set only when labels are shown.
        // Otherwise the side panels holding them are hidden further down.
        if (isShowRouteNumberView) {
            setupVisibility(binding.newYearLeft, isNewYearTransport)
            setupVisibility(binding.newYearRight, isNewYearTransport)
            setupVisibility(binding.bankLeft, isBankTs)
            setupVisibility(binding.bankRight, isBankTs)
            if (isTrafficCategoryVisible) {
                routeName(route, trafficId)
                setupRouteNumberView(directionIconSmall, routeName(route, trafficId))
                setupRouteNumberView(directionIconMedium, routeName(route, trafficId))
            } else {
                setupRouteNumberView(directionIconSmall, routeNameNoTrafficId(route))
                setupRouteNumberView(directionIconMedium, routeNameNoTrafficId(route))
            }
            binding.markerTPayLeft.visibility = getVisibility(isShowPaymentSystem)
            binding.markerTPayRight.visibility = getVisibility(isShowPaymentSystem)
        }

        // Transport icon resource
        val iconTransportId = StyleConstants.getCircleIdByType(transportType)
        binding.markerTypeLayout.setBackgroundResource(iconTransportId)
        // Arrow Direction icon  resource
        val directionLayout = binding.markerDirection
        directionLayout.setImageResource(StyleConstants.getMarkerArrowIdByType(transportType))
        // Arrow Transport icon  resource
        val iconCLayoutId = StyleConstants.getWhiteIconIdByType(transportType)
        val transportLayout = binding.markerType
        transportLayout.setImageResource(iconCLayoutId)

        // Marker the panels
        val correctRotation = getRotation(bearing)
        val isAnimate = correctRotation in 0..180
        val leftMarkerPanel = binding.markerLeftPanel
        val rightMarkerPanel = binding.markerRightPanel
        if (isShowRouteNumberView) {
            if (isShowEquipment) {
                // The panel that is not chosen is made INVISIBLE rather than GONE, so it keeps its
                // space in the layout.
                rightMarkerPanel.visibility = getMarkerPanelVisibility(isAnimate)
                leftMarkerPanel.visibility = getMarkerPanelVisibility(!isAnimate)
                // This overrides the VISIBLE that setupRouteNumberView just set, so labels show
                // here only for the big marker.
                directionIconSmall.visibility = getVisibility(isBigIconVisibility)
                directionIconMedium.visibility = getVisibility(isBigIconVisibility)
                val isContainsAirCond = Equipment.isContainsAirConditional(numberOfEquipment)
                val isContainsOthExp = Equipment.isContainsOtherEquipment(numberOfEquipment)
                setupEquipment(view, isContainsAirCond, isContainsOthExp)
                // With no equipment icons and no labels, both panels would be empty, so they are
                // removed completely.
                if (!isContainsAirCond && !isContainsOthExp && !isBigIconVisibility) {
                    leftMarkerPanel.visibility = View.GONE
                    rightMarkerPanel.visibility = View.GONE
                }
            } else {
                if (isBigIconVisibility) {
                    rightMarkerPanel.visibility = getMarkerPanelVisibility(isAnimate)
                    leftMarkerPanel.visibility = getMarkerPanelVisibility(!isAnimate)
                } else {
                    // Both panels get getVisibility(false), since isBigIconVisibility is false on
                    // this path.
                    rightMarkerPanel.visibility = getVisibility(isBigIconVisibility)
                    leftMarkerPanel.visibility = getVisibility(isBigIconVisibility)
                }
                // Clears equipment icons that an earlier render of the same view may have turned
                // on.
                setupEquipment(view, false, false)
            }
        } else {
            rightMarkerPanel.visibility = View.GONE
            leftMarkerPanel.visibility = View.GONE
        }

        // The direction arrow and the type circle turn by the corrected angle. The transport glyph
        // is turned back by the same angle.
        binding.markerDirectionLayout.rotation = correctRotation.toFloat()
        binding.markerTypeLayout.rotation = correctRotation.toFloat()
        transportLayout.rotation = (correctRotation * -1).toFloat()

        val rootView = binding.rootView
        return createBitmapFromView(rootView)
    }

    private fun getMarkerPanelVisibility(isAnimate: Boolean) = if (isAnimate) View.VISIBLE else View.INVISIBLE

    /**
     * Expects bearings in degrees. 0 gives 180, 180 gives 0, and 270 gives 90, so inputs from 0 to
     * 359 stay in that range.
     */
    private fun getRotation(bearing: Int): Int {
        if (bearing >= 180) {
            return bearing - 180
        }
        return bearing + 180
    }

    private fun getRouteIcon(
        zoomLevel: Float,
        view: View,
        rotationTs: Int,
        transportType: Int,
        route: String,
        isLargeScreen: Boolean,
        isPaymentSystem: Boolean,
        transportId: Long,
        trafficId: Int
    ): BitmapIcon {
        // On a large screen this threshold equals MIN_ZOOM_LEVEL_TRANSPORT, the same one that
        // picks the full-size bitmap below.
        val isBigIconVisibility = isBigMarker(zoomLevel, isLargeScreen)
        val isShowRouteNumberView = isWithRouteNumber(zoomLevel, isLargeScreen)
        val isShowEquipment = isShowEquipmentOnMarker(equipment)
        val isShowPaymentSystem = isShowPaymentSystemOnMarker(isPaymentSystem)
        val isTrafficCategoryVisible = isShowTrafficCategoryOnMarker()
        // Highlighting is looked up by a key and the vehicle id. The "BANK_TS" result drives the
        // bank badges in getMarkerBitmapFromView.
        val isBankTs = isHighlightedTransport("BANK_TS", transportId)
        // The marker view is always rendered, even when the small marker is used
        val markerBitmap = getMarkerBitmapFromView(
            view = view,
            bearing = rotationTs,
            transportType = transportType,
            route = route,
            isBigIconVisibility = isBigIconVisibility,
            isShowEquipment = isShowEquipment,
            isShowPaymentSystem = isShowPaymentSystem,
            transportId = transportId,
            trafficId = trafficId,
            isShowRouteNumberView = isShowRouteNumberView,
            isTrafficCategoryVisible = isTrafficCategoryVisible,
            isNewYearTransport = isHighlightedTransport("NEW_YEAR_TS", transportId),
            isBankTs = isBankTs
        )
        // Three tiers: at or above MIN_ZOOM_LEVEL_TRANSPORT the drawn bitmap is used as it is. At
        // or above MIN_ZOOM_LEVEL_TRANSPORT_MIDDLE it is scaled down by 1.3. Below that, the
        // bitmap is discarded and a stock icon for the transport type is used.
        return if (zoomLevel >= MIN_ZOOM_LEVEL_TRANSPORT.toFloat()) {
            BitmapIconFactory.fromBitmap(markerBitmap)
        } else if (zoomLevel >= MIN_ZOOM_LEVEL_TRANSPORT_MIDDLE.toFloat()) {
            BitmapIconFactory.fromBitmap(decreaseBitmapMarker(markerBitmap))
        } else {
            getSmallRouteMarker(transportType)
        }
    }

    private fun isBigMarker(
        zoomLevel: Float,
        isLargeScreen: Boolean
    ) = zoomLevel >= getIncreaseZoomLevel(isLargeScreen)

    /**
     * The label threshold is the same for both screen sizes; isLargeScreen does not change the
     * result.
     */
    private fun isWithRouteNumber(
        zoomLevel: Float,
        isLargeScreen: Boolean
    ) = zoomLevel >= MIN_ZOOM_LEVEL_TRANSPORT_MIDDLE_NO_LABELS.toFloat()

    /**
     * Sets the air-conditioning and other-equipment icons on both sides together, so they match
     * whichever panel is visible.
     */
    private fun setupEquipment(view: View, isContainsAirCond: Boolean, isContainsOthExp: Boolean) {
        val binding = MarkerBinding.bind(view)
        binding.markerLeftAirConditioningIcon.visibility = getVisibility(isContainsAirCond)
        binding.markerRightAirConditioningIcon.visibility = getVisibility(isContainsAirCond)
        binding.markerLeftEquipmentIcon.visibility = getVisibility(isContainsOthExp)
        binding.markerRightEquipmentIcon.visibility = getVisibility(isContainsOthExp)
    }

    private fun setupRouteNumberView(
        view: TextView,
        routeName: String
    ) {
        // Any label that gets text is forced visible here. Callers that need it hidden must set
        // its visibility afterwards.
        view.visibility = View.VISIBLE
        view.text = routeName
    }

    /**
     * Two markers for the same vehicle are equal even if their position, bearing or icon differ.
     * This lets collections keep one marker per vehicle.
     */
    override fun equals(other: Any?): Boolean {
        return (other is TransportMarker) && other.transportId == transportId
    }

    override fun hashCode(): Int {
        // Truncates the Long id to an Int. Equal ids still give equal hashes, which keeps this
        // consistent with equals.
        return transportId.toInt()
    }

    fun remove() {
        // Takes the marker off the map. This object keeps its fields but should not be drawn again
        // afterwards.
        directionMarker.remove()
    }

    /**
     * Redraws for a new zoom level without moving the marker. It uses the stored bearing and the
     * payment flag from construction.
     */
    fun updateMarkerIcon(zoomLevel: Float, markerView: View, isLargeScreen: Boolean) {
        directionMarker.setIcon(
            getRouteIcon(
                zoomLevel,
                markerView,
                bearing,
                type,
                route,
                isLargeScreen,
                isPaymentSystem,
                transportId,
                trafficId
            ),
        )
    }

    fun updateMarkerPosition(
        zoomLevel: Float,
        markerView: View,
        latLng: GeoPoint,
        bearing: Int,
        isLargeScreen: Boolean,
        isPaymentSystem: Boolean
    ) {
        // The new bearing is stored so that later calls to updateMarkerIcon keep this heading.
        this.bearing = bearing
        // The position is written straight to the underlying Google Maps marker, converted from
        // GeoPoint to LatLng.
        directionMarker.marker.position =
            LatLng(
                latLng.latLng.latitude,
                latLng.latLng.longitude
            )

        // The isPaymentSystem argument affects only this redraw. The field from construction is
        // not updated, so updateMarkerIcon goes back to it.
        directionMarker.setIcon(
            getRouteIcon(
                zoomLevel,
                markerView,
                bearing,
                type,
                route,
                isLargeScreen,
                isPaymentSystem,
                transportId,
                trafficId
            ),
        )
    }

    companion object {
        /**
         * Divisor used by decreaseBitmapMarker for the middle zoom tier.
         */
        private const val REDUCING_MARKER_VALUE = 1.3f

        /**
         * Builds the title for a location without creating a marker, in the same format used when
         * markers are added.
         */
        fun getMarkerTitle(transportLocation: TransportLocation): String {
            return getMarkerTitle(transportLocation.type, transportLocation.routeId, transportLocation.id)
        }

        private fun getMarkerTitle(transportType: Int, routeId: Long, transportId: Long): String {
            return "$transportType $routeId $transportId"
        }
    }
}
