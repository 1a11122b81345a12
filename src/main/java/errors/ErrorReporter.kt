/*
 * A single-method interface, so a lambda can serve as the reporter.
 */
package errors

/** Where a view model's uncaught coroutine error is reported (ViewModelExceptionHandler kind 3). */
fun interface ErrorReporter {
    fun report(error: Throwable)
}
