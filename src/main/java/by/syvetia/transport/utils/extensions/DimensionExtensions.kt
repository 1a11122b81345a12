package by.syvetia.transport.utils.extensions

import android.content.Context
import android.util.TypedValue

/** [dp] density-independent pixels in whole pixels for this context's display. */
fun Context.dpToPx(dp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()
