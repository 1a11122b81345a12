/*
 * Each constant fixes its three resource ids at construction, and @JvmField lets Java callers read
 * them as plain fields.
 */
package problem

import androidx.annotation.StringRes
import by.syvetia.transport.R

/**
 * The kinds of problem the feedback form offers; the form starts on [NOT_CHOSEN] and cannot be
 * sent with it. [titleRes] is the picker's text, [nameRes] names the problem in the mail
 * (FeedbackViewModel reads it in Russian), [hintRes] is the message field's placeholder (-1: none).
 */
enum class FeedbackProblem(
    @StringRes @JvmField val titleRes: Int,
    @StringRes @JvmField val nameRes: Int,
    @JvmField val hintRes: Int,
) {
    /**
     * Callers must test hintRes for -1 before resolving it as a resource.
     */
    NOT_CHOSEN(R.string.not_chosen, R.string.not_chosen, -1),
    /**
     * In every constant, titleRes and nameRes are the same id, so the picker label and the mailed
     * problem name come from one string.
     */
    INVALID_STOP_NAME(R.string.invalid_stop_name, R.string.invalid_stop_name, R.string.hint_invalid_stop_name),
    WRONG_SCHEDULE(R.string.wrong_schedule, R.string.wrong_schedule, R.string.hint_wrong_schedule),
    WRONG_ROUTE_SCHEME(R.string.wrong_route_scheme, R.string.wrong_route_scheme, R.string.hint_wrong_route_scheme),
    COMPLAINT_ABOUT_THE_WORK_TRANSPORT(
        R.string.complaint_about_the_work_transport,
        R.string.complaint_about_the_work_transport,
        R.string.hint_complaint_about_work_transport,
    ),
}
