package app.mail

/** What SendingMailAsyncTask reports its outcome to (the builder's builderSuccessError). */
class BuilderSuccessError(val successError: BuilderSuccessErrorEntity)

/**
 * [callback] runs on success, [fallback] on failure, both on the main thread [timeRepeat] ms after
 * the mail went out or failed.
 */
class BuilderSuccessErrorEntity(
    val timeRepeat: Long,
    val callback: () -> Unit,
    val fallback: () -> Unit,
)
