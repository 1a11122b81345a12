package app.state

/**
 * One class serves three progress readings, chosen by the index: 0, 1 or any other value.
 */
private class ProgressLambda(
    private val `$owner`: ListState,
    private val `$index`: Int,
) : Function0<Float> {
    override fun invoke(): Float {
        return when (`$index`) {
            // Item index minus its scroll offset, e.g. index 3 with offset 1 gives 2.0.
            0 -> (`$owner`.scrollController.firstVisibleItemIndex() -
                    `$owner`.scrollController.firstVisibleItemScrollOffset()).toFloat()
            1 -> `$owner`.scrollController.maxScroll()
            else -> `$owner`.scrollController.scrollTarget()
        }
    }
}
