/*
 * Turns the timeline's numbers into text and views. setTimeText and setDurationText each overwrite
 * the text of a TextView they are given, while addPartView creates a new TextView per trip part
 * and appends it to the flex container in call order. None of them keeps state between calls.
 */
package viewutils

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.di2.DimenResources
import app.di2.R_strings
import app.util.ViewFinder
import by.syvetia.transport.utils.ui.StyleConstants
import com.google.android.flexbox.FlexboxLayout
import java.util.Locale

/**
 * View helpers of PathInfoFragment's timeline. Times of a found path are minutes counted from the
 * start of the week (0..10079), so the clock time is the remainder of a day (1440 minutes).
 */
object CursorUtil {

    /** The child of [view] with [id], or null when the layout has none. */
    @JvmStatic
    fun findView(id: Int, view: View): View? = ViewFinder.findChildViewById(id, view)

    /**
     * Shows [time] as HH:mm, after [day] when one is given; with [timeOnly] false the text is the
     * arrival label ("Arrival at ...").
     */
    @JvmStatic
    fun setTimeText(context: Context, time: Int, view: TextView, day: String, timeOnly: Boolean) {
        // floorMod keeps the result in 0..1439 even for negative input: 1500 gives 60 (01:00), and
        // -30 gives 1410 (23:30).
        val minutes = Math.floorMod(time, 1440)
        // Locale.ROOT keeps ASCII digits whatever the device language; 60 minutes prints as 01:00.
        val clock = String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60)
        val text = if (day.isEmpty()) clock else "$day $clock"
        // The arrival string gets the whole text, day included, as its single format argument.
        view.text = if (timeOnly) text else context.getString(R_strings.arrival_time, text)
    }

    /** Shows a total of [minutes] the way the path list does: "<1 min", "N min" or "H h M min". */
    @JvmStatic
    fun setDurationText(minutes: Int, context: Context, view: TextView) {
        // The branches are tested in order: 0 or less reads "<1", 45 gives path_min with 45, and
        // 125 gives path_h_min with 2 and 5.
        view.text = when {
            minutes < 1 -> context.getString(R_strings.path_min_s, "<1")
            minutes < 60 -> context.getString(R_strings.path_min, minutes)
            else -> context.getString(R_strings.path_h_min, minutes / 60, minutes % 60)
        }
    }

    /** Adds one part of the trip to [container]: the icon of its [type] and its [label]. */
    @JvmStatic
    fun addPartView(context: Context, container: FlexboxLayout, type: Int, label: String) {
        // Half of this dimension separates the icon from the text; the full dimension pads the end
        // so neighbouring parts in the flex row stay apart.
        val padding = context.resources.getDimensionPixelSize(DimenResources.info_item_small_padding)
        val part = TextView(context)
        part.setCompoundDrawablesRelativeWithIntrinsicBounds(StyleConstants.getRouteIconIdByType(type), 0, 0, 0)
        part.compoundDrawablePadding = padding / 2
        part.setPadding(0, 0, padding, 0)
        part.text = label
        part.setTextColor(ContextCompat.getColor(context, StyleConstants.getColorIdByType(type)))
        container.addView(part)
    }
}
