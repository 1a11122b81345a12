/*
 * Returns the source's alpha value when index is 0, and otherwise the source itself.
 */
package app.alpha

class AlphaGetter(
    private val source: AlphaSource,
    private val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> source.getAlpha()
            else -> source
        }
    }
}
