/*
 * Holds one composable lambda, created once, that renders SuccessRWPart from a fixed
 * TimetableState with no-op filter and update callbacks.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import by.syvetia.transport.utils.types.TrainTypes
import items.PaddingItem
import state.TimetableState

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsSuccessRWPartKt {
    internal var lambda_1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(519286154, false) @Composable {
            // timetableFilters gets one enabled PaddingItem per TrainTypes entry, in enum
            // declaration order, so any added constant appears automatically. Both item lists are
            // empty and isLoading is true, so SuccessRWPart is handed a loading state with no
            // rows.
            val state =
                TimetableState(
                    visibleItems = listOf(),
                    currentDateItems = listOf(),
                    timetableFilters = TrainTypes.entries.map { type -> PaddingItem(type, true) },
                    isLoading = true,
                )
            SuccessRWPart(
                timetableState = state,
                onFilterClicked = {},
                onUpdateClicked = {},
            )
        }
}
