/*
 * Lists the theme options, each with a stored numeric id.
 */
package by.syvetia.transport.data.utils.theme

enum class ThemeType(val id: Int) {
    LIGHT(0),
    DARK(2),
    SYSTEM(3);

    companion object {
        /**
         * Throws NoSuchElementException for an unknown id, such as 1.
         */
        fun getById(id: Int): ThemeType = ThemeType.values().first { it.id == id }
    }
}
