package locale

import androidx.appcompat.app.AppCompatDelegate
import app.preferences.flow.PreferenceStore
import java.util.Locale

/**
 * The app's language (SwitchingProvider id 4). The language chosen in the settings is stored under
 * LOCALE_CODE in [storage] and applied through AppCompat's per-app locales; without one the
 * system language is used. Server requests take the language as an id: 1 Russian (the default),
 * 2 national, 3 English, the order of the servers' name, name lang2 and name lang3 fields.
 */
class LocaleManager(@JvmField val storage: PreferenceStore) {

    /** The current language tag: "ru", "be", "en" or the system's. */
    val language: String
        @JvmName("language") get() = currentLanguage()

    /** The current locale. */
    val locale: Locale
        get() = Locale(currentLanguage())

    /** The language chosen in the settings, [AppLocale.SYSTEM] when none is. */
    val currentLocale: AppLocale
        get() = Companion.currentLocale()

    @JvmName("languageOf")
    fun getLanguage(): String = currentLanguage()

    @JvmName("currentLanguageOf")
    fun currentLanguage(): String = Companion.currentLanguage()

    /** The server's language id of the current language. */
    fun currentLanguageId(): Int = languageId(currentLanguage())

    fun getLocaleId(): Int = currentLanguageId()

    /** The server's language id of the current language (the trip-info request's level). */
    @JvmName("currentLocaleId")
    fun currentLocale(): Int = currentLanguageId()

    companion object {
        /** The tag of the app locale AppCompat applies, else the system language. */
        @JvmStatic
        fun currentLanguage(): String {
            val appLocales = AppCompatDelegate.getApplicationLocales()
            val locale = if (appLocales.isEmpty) Locale.getDefault() else appLocales[0] ?: Locale.getDefault()
            return locale.language
        }

        @JvmStatic
        fun getLanguage(): String = currentLanguage()

        /** The settings' entry of the app locale AppCompat applies; none set is SYSTEM. */
        @JvmStatic
        fun currentLocale(): AppLocale {
            val appLocales = AppCompatDelegate.getApplicationLocales()
            return if (appLocales.isEmpty) AppLocale.SYSTEM else AppLocale.fromCode(appLocales[0]?.language)
        }

        @JvmStatic
        fun languageId(language: String): Int = when (language) {
            "be" -> 2
            "en" -> 3
            else -> 1
        }
    }
}
