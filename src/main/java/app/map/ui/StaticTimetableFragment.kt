/*
 * Hosts the static timetable composable, feeding it a fragment-scoped view model and values read
 * from the fragment arguments; back clicks call backPressed.
 */
package app.map.ui

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.viewmodel.StaticTimetableViewModel

/**
 * A [ComposeBaseFragment] that hosts the `StaticTimetableContent`
 * composable and renders the static timetable for the resolved
 * metro line.
 */
class StaticTimetableFragment : ComposeBaseFragment() {

    private val viewModel: StaticTimetableViewModel by viewModels()

    /**
     * Each argument is read lazily on first access, so the arguments must be set before the
     * composable first reads them. String lookups with a default fall back to an empty string when
     * the key is missing or null.
     */
    private val deeplink: String? by lazy { requireArguments().getString(FROM_DEEPLINK) }
    private val lineNumber: String? by lazy { requireArguments().getString(LINE_NUMBER, "") }
    private val searchName: String? by lazy { requireArguments().getString(SEARCH_NAME, "") }
    private val searchId: String? by lazy { requireArguments().getString(SEARCH_ID, "") }
    private val longitude: Double by lazy { requireArguments().getDouble(LONGITUDE) }
    private val latitude: Double by lazy { requireArguments().getDouble(LATITUDE) }
    private val stopName: String? by lazy { requireArguments().getString(STOP_NAME, "") }

    /**
     * A missing METRO_LINE_TYPE reads as 0 from the bundle before getTypeById maps it.
     */
    private val metroLineType by lazy { MetroLineType.getTypeById(requireArguments().getInt("METRO_LINE_TYPE")) }

    override val composableFunction: @Composable () -> Unit
        get() = {
            StaticTimetableContent(
                viewModel = viewModel,
                onClickBack = { backPressed() },
                metroLineType = metroLineType,
                lineNumber = lineNumber ?: "",
                searchName = searchName ?: "",
                searchId = searchId ?: ""
            )
        }
}
