/*
 * Guards two stop-screen actions against repeated taps with a shared Ref.BooleanRef. Each
 * invocation runs only while the flag is true and clears it at once. It then does its work and
 * launches a coroutine on the fragment's main dispatcher that sets the flag back after 500 ms.
 * TimetableCallback either reloads the timetable, or loads route ids and opens
 * FavoriteStopsDialog; ChangeLabelCallback opens the label-change bottom sheet.
 */
package app.stopinfo

import android.os.Bundle
import app.viewmodel.ChangeFavoritesStopInfoBottomSheet
import app.viewmodel.FavoriteStopsDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** Обработчик нажатия на экране [StopInfoFragment] с защитой от повторного клика **/
@Suppress("LongParameterList") // 3 параметра - это не критическое количество
class TimetableCallback(
    private val fragment: StopInfoFragment,
    private val coroutineScope: CoroutineScope,
    private val allowClick: Ref.BooleanRef,
) : (Boolean) -> Unit {

    override operator fun invoke(isFavorite: Boolean) {
        // A tap during the 500 ms window is dropped, not queued. If the scope is cancelled before
        // the delay ends, the flag stays false and later taps are ignored as well.
        if (allowClick.element) {
            allowClick.element = false
            val viewModel = fragment.viewModel

            // When isFavorite is true, only the timetable is reloaded; when false, the dialog is
            // also opened for the fragment's stop id and marked as the first set.
            if (isFavorite) {
                viewModel.loadNotFavoriteTimetable()

            } else {
                viewModel.loadRouteIds()
                val dialog = FavoriteStopsDialog()
                dialog.arguments = Bundle().apply {
                    putLong("STOP_ID", fragment.stopId)
                    putString("LABEL", "")
                    putBoolean("IS_FIRST_SET_DIALOG", true)
                }
                dialog.show(fragment.parentFragmentManager, "SET_LABEL_DIALOG")
            }

            coroutineScope.launch(fragment.dispatcherProvider.main) {
                delay(500L)
                allowClick.element = true
            }
        }
    }
}

/** Обработчик смены подписи остановки с защитой от повторного клика **/
class ChangeLabelCallback(
    private val fragment: StopInfoFragment,
    private val coroutineScope: CoroutineScope,
    private val allowClick: Ref.BooleanRef,
) : (String) -> Unit {

    override operator fun invoke(label: String) {
        if (allowClick.element) {
            allowClick.element = false
            ChangeFavoritesStopInfoBottomSheet.newInstance(fragment.stopId, label)
                .show(fragment.parentFragmentManager, "CHANGE_LABEL_DIALOG_TAG")

            coroutineScope.launch(fragment.dispatcherProvider.main) {
                ClearFlagAfterDelay(allowClick).run()
            }
        }
    }
}
