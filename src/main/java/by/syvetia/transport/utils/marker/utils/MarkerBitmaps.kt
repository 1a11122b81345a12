package by.syvetia.transport.utils.marker.utils

import android.graphics.Bitmap
import android.view.View
import app.map.icons.MarkerBitmapFactory

/** The marker layout drawn into a bitmap for a marker icon. */
fun createBitmapFromView(view: View): Bitmap = MarkerBitmapFactory().fromView(view)
