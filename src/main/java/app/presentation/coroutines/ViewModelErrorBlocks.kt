/*
 * Three suspend bodies that can be launched, one per view model. Each runs that model's reset
 * after a failed job, only forwarding to a reset helper.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel
import by.syvetia.transport.presentation.viewmodel.StaticTimetableViewModel
import by.syvetia.transport.presentation.viewmodel.TripInfoViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** What ViewModelExceptionHandler runs when a route info job fails: the stop list is cleared. */
class RouteInfoErrorBlock(
    private val model: RouteInfoViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * A new resetter is built for each failure, and reset runs once on it.
     */
    override suspend fun invoke(scope: CoroutineScope) = RouteInfoResetter(model).reset()
}

/** What ViewModelExceptionHandler runs when a static timetable job fails: the data state is IsEmpty. */
class StaticTimetableErrorBlock(
    private val model: StaticTimetableViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The StaticTimetableResetJob call with the model does the reset; whatever it returns is
     * returned from here.
     */
    override suspend fun invoke(scope: CoroutineScope) = StaticTimetableResetJob(model)
}

/** What ViewModelExceptionHandler runs when a trip info job fails: the data state is Error. */
class TripInfoErrorBlock(
    private val model: TripInfoViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * tripInfoErrorEmitter is awaited directly, so the error state is in place before this body
     * returns.
     */
    override suspend fun invoke(scope: CoroutineScope) = tripInfoErrorEmitter(model)
}
