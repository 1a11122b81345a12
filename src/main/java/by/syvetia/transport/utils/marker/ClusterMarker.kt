/*
 * Builds a map marker for a transport cluster and places it on the map, drawing its icon from a
 * supplied layout. Building the object adds the marker itself. Properties are set in order, so
 * size and coordinates are read before newClusterMarker calls getClusterIcon. getClusterIcon fills
 * in the layout's count text, font size and circle backgrounds, then renders the layout to a
 * bitmap. remove takes the marker off the map again.
 */
package by.syvetia.transport.utils.marker

import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.ViewFinder

import by.syvetia.transport.App
import by.syvetia.transport.data.grpc.response.TransportClusterLocation
import by.syvetia.transport.utils.marker.utils.createBitmapFromView

import app.di2.DrawableResources
import app.di2.R_ids

import maps.BitmapIcon
import maps.GeoPoint
import maps.MapHandle
import maps.MarkerOptionsBuilder

class ClusterMarker(
  val markerId: Long = -1,
  map: MapHandle,
  clusterLocation: TransportClusterLocation,
  markerView: View
) {

  val size = clusterLocation.size
  val latitude = clusterLocation.lat
  val longitude = clusterLocation.lon

  val newClusterMarker = map.addMarker(
    MarkerOptionsBuilder()
      .title(size.toString())
      .anchor(anchorX = 0.5f, anchorY = 0.5f)
      .icon(getClusterIcon(size, markerView))
      .position(GeoPoint(latitude, longitude))
  )
    .apply {
      // Cluster markers carry the public CLUSTER_ICON_TAG, so they can be recognised from the
      // MapMarker alone.
      marker.tag = CLUSTER_ICON_TAG
    }

  /**
   * The first matching branch wins, so 9 counts as small even though the ranges overlap there.
   * Sizes 5 and 9 are small, 10 to 99 are medium, and 100, 0 or negative sizes are large.
   * getClusterForegroundDrawable uses the same ranges.
   */
  private fun getClusterBackgroundDrawable(size: Int): Int =
    when (size) {
      in 1..CLUSTER_SIZE_SMALL_THRESHOLD -> DrawableResources.background_cluster_small_circle
      in CLUSTER_SIZE_SMALL_THRESHOLD..CLUSTER_SIZE_MEDIUM_THRESHOLD -> DrawableResources.background_cluster_medium_circle
      else -> DrawableResources.background_cluster_large_circle
    }

  private fun getClusterForegroundDrawable(size: Int): Int =
    when (size) {
      in 1..CLUSTER_SIZE_SMALL_THRESHOLD -> DrawableResources.cluster_small_circle
      in CLUSTER_SIZE_SMALL_THRESHOLD..CLUSTER_SIZE_MEDIUM_THRESHOLD -> DrawableResources.cluster_medium_circle
      else -> DrawableResources.cluster_large_circle
    }

  /**
   * Each required child is looked up in the passed view, and a missing one throws with its
   * resource name. The root must be a ConstraintLayout or the cast throws. The view's children are
   * overwritten on every call, so the rendered bitmap shows only this size.
   */
  private fun getClusterIcon(size: Int, clusterBackgroundView: View): BitmapIcon {
    val clusterBackground =
      ViewFinder.findChildViewById(R_ids.cluster_background_view, clusterBackgroundView) as LinearLayout?
        ?: throw NullPointerException(
          "Missing required view with ID: " +
            clusterBackgroundView.resources.getResourceName(R_ids.cluster_background_view)
        )
    val clusterForeground =
      ViewFinder.findChildViewById(R_ids.cluster_foreground_view, clusterBackgroundView) as LinearLayout?
        ?: throw NullPointerException(
          "Missing required view with ID: " +
            clusterBackgroundView.resources.getResourceName(R_ids.cluster_foreground_view)
        )
    val clusterSizeTextView =
      ViewFinder.findChildViewById(R_ids.cluster_size_tv, clusterBackgroundView) as AppCompatTextView?
        ?: throw NullPointerException(
          "Missing required view with ID: " +
            clusterBackgroundView.resources.getResourceName(R_ids.cluster_size_tv)
        )
    val root = clusterBackgroundView as ConstraintLayout

    clusterBackgroundView.apply {
      clusterSizeTextView.text = size.toString()
      setFontSize(clusterSizeTextView, size.toString())
      clusterBackground.setBackgroundResource(getClusterBackgroundDrawable(size))
      clusterForeground.setBackgroundResource(getClusterForegroundDrawable(size))
    }

    val icon = createBitmapFromView(root)

    return App.instance.bitmapDescriptorFactory.fromBitmap(icon)
  }

  private fun setFontSize(clusterSizeTextView: TextView, size: String) {
    // The font is chosen by character count: "250" has 3 characters and gets 14sp, and "1500" gets
    // 12sp. "42" or "12345" fall through to the 16sp default.
    when (size.length) {
      TEXT_LENGTH_MEDIUM_FONT -> clusterSizeTextView.setTextSize(
        TypedValue.COMPLEX_UNIT_SP,
        TEXT_MEDIUM_FONT_SIZE
      )
      TEXT_LENGTH_SMALL_FONT -> clusterSizeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SMALL_FONT_SIZE)
      else -> clusterSizeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_BIG_FONT_SIZE)
    }
  }

  /**
   * Removes the marker that was added during construction.
   */
  fun remove() {
    newClusterMarker.remove()
  }

  companion object {
    const val CLUSTER_ICON_TAG = "CLUSTER_ICON_TAG"

    private const val CLUSTER_SIZE_SMALL_THRESHOLD = 9
    private const val CLUSTER_SIZE_MEDIUM_THRESHOLD = 99

    private const val TEXT_LENGTH_MEDIUM_FONT = 3
    private const val TEXT_LENGTH_SMALL_FONT = 4

    private const val TEXT_BIG_FONT_SIZE = 16.0f
    private const val TEXT_MEDIUM_FONT_SIZE = 14.0f
    private const val TEXT_SMALL_FONT_SIZE = 12.0f
  }
}
