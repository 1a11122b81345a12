/*
 * Works as a zero-argument function whose result the getType code picks: a value from the
 * StaticTimetableFragment's arguments, a back press on its activity, or, for any other code, the
 * activity itself.
 */
package app.map.ui

/**
 * Returns an argument or the activity of [fragment], chosen by [getType].
 */
internal class FragmentArgumentGetter(
    private val fragment: StaticTimetableFragment,
    private val getType: Int
) : () -> Any? {
    override fun invoke(): Any? =
        when (getType) {
            // Code 0 presses back and yields Unit rather than a value.
            0 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            1 -> fragment.requireArguments().getBoolean("IS_FAVORITE")
            // Codes 2 to 4 give an empty string when the key is missing.
            2 -> fragment.requireArguments().getString("METRO_TO_STOP", "")
            3 -> fragment.requireArguments().getString("ROUTE_END_STOP", "")
            4 -> fragment.requireArguments().getString("ROUTE_NUMBER", "")
            5 -> fragment.requireArguments().getLong("STOP_ID")
            6 -> {
                when (getType) {
                    6 -> fragment.requireArguments().getInt("TRAFFIC_CATEGORY")
                    else -> fragment.requireArguments().getInt("TRANSPORT_TYPE")
                }
            }

            // Code 7 reaches the inner else and reads TRANSPORT_TYPE, while code 6 reads
            // TRAFFIC_CATEGORY.
            7 -> {
                when (getType) {
                    6 -> fragment.requireArguments().getInt("TRAFFIC_CATEGORY")
                    else -> fragment.requireArguments().getInt("TRANSPORT_TYPE")
                }
            }

            else -> {
                fragment.requireActivity()
            }
        }
}
