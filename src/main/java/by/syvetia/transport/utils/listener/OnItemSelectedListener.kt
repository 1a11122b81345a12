/*
 * Bridges AdapterView selection events to a single-method lambda.
 */
package by.syvetia.transport.utils.listener

import android.view.View
import android.widget.AdapterView

/**
 * An [AdapterView.OnItemSelectedListener] written as one lambda of the selected position and its
 * item view; a selection without a view and "nothing selected" are not passed on.
 */
fun interface OnItemSelectedListener : AdapterView.OnItemSelectedListener {

    /**
     * position is declared Int?, but the bridge below always passes a value.
     */
    fun onItemSelected(position: Int?, view: View)

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A selection that comes without an item view is dropped rather than passed on.
        if (view != null) onItemSelected(position, view)
    }

    /**
     * Left empty, so clearing a selection reaches no one.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
