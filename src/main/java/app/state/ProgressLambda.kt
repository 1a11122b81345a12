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
            // An estimate in pixels: 500 per item before the first visible one, plus its scroll
            // offset, e.g. index 3 with offset 1 gives 1501.0.
            0 -> (`$owner`.scrollController.firstVisibleItemIndex() * 500 +
                    `$owner`.scrollController.firstVisibleItemScrollOffset()).toFloat()
            1 -> `$owner`.scrollController.maxScroll()
            else -> `$owner`.scrollController.scrollTarget()
        }
    }
}
