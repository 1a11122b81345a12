/*
 * Runs one callback chosen by kind. Kind 0 takes a Boolean and sets the host activity's bottom
 * navigation visibility. Any other kind takes a String and saves it in preferences under
 * LATEST_DESTINATION_PATH.
 */
package app.map.ui

import by.syvetia.transport.presentation.ui.MainActivity

class DestinationCallback(
    private val fragment: ActivityHost,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(tagList: Any?): Unit =
        when (kind) {
            0 -> {
                val tagList1 = tagList
                val fragmentActivity1 = (tagList1 as Boolean)
                val host1 = fragmentActivity1
                val itemView1 = this.fragment
                // requireActivity throws if the fragment is detached, and the cast below throws if
                // the activity is not a MainActivity.
                val context1 = itemView1.requireActivity()
                context1 as MainActivity
                context1.setBottomNavVisibilityRaw(host1)
                Unit
            }
            else -> {
                val tagList2 = tagList
                val text = (tagList2 as String)
                this.fragment.viewModel.preferences.i("LATEST_DESTINATION_PATH", text)
                Unit
            }
        }
}
