/*
 * Extension helpers for the map wrapper that move and animate the camera, check whether one bounds
 * box lies inside another, and append points to polylines. Every camera move goes through
 * animateCameraZoom or one of the animateCameraBounds overloads. These build a CameraUpdate and
 * swallow any exception thrown while animating. moveCameraWhenOpenApp picks its start position
 * from a given location, from the map position saved in pathPreferences, or from the default city
 * centre.
 */
package by.syvetia.transport.utils.extensions

import by.syvetia.transport.App
import by.syvetia.transport.data.grpc.response.PathStop
import by.syvetia.transport.data.grpc.response.PathTrack
import by.syvetia.transport.data.utils.Location

import app.di2.Constants

import com.google.android.gms.maps.CameraUpdateFactory

import maps.GeoPoint
import maps.LatLngBounds2
import maps.MapHandle
import maps.PolylineOptionsBuilder
import maps.VisibleRegion

fun MapHandle.moveCameraZoom(latitude: Double, longitude: Double, zoom: Float) =
  animateCameraZoom(GeoPoint(latitude, longitude), zoom)

fun MapHandle.preMoveCameraWhenGPSOn() =
  moveCameraZoom(Constants.DEFAULT_CITY_LATITUDE, Constants.DEFAULT_CITY_LONGITUDE, Constants.INITIAL_ZOOM_WHEN_GPS_ON)

/**
 * With a location, the camera centres on it at the saved zoom, or at INIT_ZOOM_LEVEL if none is
 * saved. Without one, a saved zoom that reads 0f sends the camera to the default city centre at
 * INIT_ZOOM_LEVEL. Otherwise the saved latitude, longitude and zoom are restored.
 */
fun MapHandle.moveCameraWhenOpenApp(location: Location? = null) {
  if (location != null) {
    this.moveCameraZoom(
      location.latitude,
      location.longitude,
      App.instance.pathPreferences.getMapZoom(Constants.INIT_ZOOM_LEVEL)
    )
  } else {
    if (App.instance.pathPreferences.getMapZoom() == 0f) {
      moveCameraZoom(Constants.DEFAULT_CITY_LATITUDE, Constants.DEFAULT_CITY_LONGITUDE, Constants.INIT_ZOOM_LEVEL)
    } else {
      moveCameraZoom(
        App.instance.pathPreferences.getMapLat().toDouble(),
        App.instance.pathPreferences.getMapLon().toDouble(),
        App.instance.pathPreferences.getMapZoom()
      )
    }
  }
}

fun MapHandle.animateCameraZoom(latLng: GeoPoint, zoom: Float) {
  val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng.latLng, zoom)
  // Any exception from animating is printed and dropped, so the camera simply stays where it is.
  try {
    animateCamera(cameraUpdate)
  } catch (ex: Exception) {
    ex.printStackTrace()
  }
}

fun MapHandle.animateCameraBounds(latLngBounds: LatLngBounds2, padding: Int) {
  val cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds.bounds, padding)
  try {
    animateCamera(cameraUpdate)
  } catch (ex: Exception) {
    ex.printStackTrace()
  }
}

/**
 * Unlike the two-argument overload, the caller supplies the width and height in pixels that the
 * bounds are fitted into, with padding applied inside that area.
 */
fun MapHandle.animateCameraBounds(latLngBounds: LatLngBounds2, width: Int, height: Int, padding: Int) {
  val cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds.bounds, width, height, padding)
  try {
    animateCamera(cameraUpdate)
  } catch (ex: Exception) {
    ex.printStackTrace()
  }
}

/**
 * This is an inclusive check that other lies fully inside this box. For example, this NE (54, 28)
 * / SW (53, 27) contains other NE (53.9, 27.8) / SW (53.5, 27.2), and two equal boxes contain each
 * other.
 */
fun LatLngBounds2.contains(other: LatLngBounds2): Boolean {
  return this.northeast()
    .latLng.latitude >= other.northeast().latLng.latitude &&
    other.southwest().latLng.latitude >= this.southwest().latLng.latitude &&
    this.northeast().latLng.longitude >= other.northeast().latLng.longitude &&
    other.southwest().latLng.longitude >= this.southwest().latLng.longitude
}

fun VisibleRegion.contains(other: VisibleRegion): Boolean {
  return latLngBounds.contains(other.latLngBounds)
}

/**
 * Each add overload appends one point and returns the same builder, so calls can be chained.
 */
fun PolylineOptionsBuilder.add(pathTrack: PathTrack): PolylineOptionsBuilder {
  add(GeoPoint(pathTrack.lat, pathTrack.lon))
  return this
}

fun PolylineOptionsBuilder.add(pathStop: PathStop): PolylineOptionsBuilder {
  add(GeoPoint(pathStop.lat, pathStop.lon))
  return this
}

fun PolylineOptionsBuilder.add(lat: Double, lon: Double): PolylineOptionsBuilder {
  add(GeoPoint(lat, lon))
  return this
}
