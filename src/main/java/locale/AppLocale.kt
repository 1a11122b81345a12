/*
 * Maps each offered language to its tag.
 */
package locale

/**
 * The app languages the settings offer; [code] is the language tag stored under LOCALE_CODE and
 * handed to AppCompat (blank for the system language).
 */
enum class AppLocale(@JvmField val code: String) {
    SYSTEM(""),
    NATIONAL("be"),
    RUSSIAN("ru"),
    ENGLISH("en");

    /**
     * Blank codes are skipped in the search, so a blank or null tag falls back to SYSTEM. Example:
     * "ru" gives RUSSIAN and "de" gives SYSTEM.
     */
    companion object {
        /** The entry for a language tag; an unknown or blank tag is [SYSTEM]. */
        @JvmStatic
        fun fromCode(code: String?): AppLocale =
            entries.firstOrNull { it.code.isNotEmpty() && it.code == code } ?: SYSTEM
    }
}
