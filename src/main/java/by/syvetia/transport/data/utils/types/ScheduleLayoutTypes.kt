/*
 * Schedule layout options pairing a title string resource with a numeric id.
 */
package by.syvetia.transport.data.utils.types

import core.R

enum class ScheduleLayoutTypes(val title: Int, val id: Int) {
    LIST_LAYOUT(title = R.string.schedule_list_layout_title, id = 1),
    GRID_LAYOUT(title = R.string.schedule_grid_layout_title, id = 2);

    companion object {

        /**
         * Throws NoSuchElementException for any id other than 1 or 2.
         */
        fun getById(id: Int): ScheduleLayoutTypes = ScheduleLayoutTypes.values().first { it.id == id }

    }
}
