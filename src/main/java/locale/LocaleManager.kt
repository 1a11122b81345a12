/*
 * Reads the app's language from AppCompat's per-app locales on every call and falls back to the
 * default locale when none is set; nothing is cached. The instance members all delegate to the
 * companion, and the server ids come from a fixed tag mapping.
 */
package locale

import androidx.core.app.LocaleManagerCompat
import androidx.core.os.LocaleListCompat
import app.preferences.flow.PreferenceStore
import by.syvetia.transport.App
import java.util.Locale

/**
 * The app's language (SwitchingProvider id 4). The language chosen in the settings is stored under
 * LOCALE_CODE in [storage] and applied as the app's per-app locale (AppCompat); without one the
 * system language is used. Server requests take the language as an id: 1 Russian (the default),
 * 2 national, 3 English, the order of the servers' name, name lang2 and name lang3 fields.
 */
class LocaleManager(@JvmField val storage: PreferenceStore) {

    /** The current language tag: "ru", "be", "en" or the system's. */
    val language: String
        /**
         * JvmName gives Java callers language(), because getLanguage() would clash with the
         * getLanguage function below.
         */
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
        /** The per-app locales applied to the app, read without needing an activity. */
        private fun appLocales(): LocaleListCompat = LocaleManagerCompat.getApplicationLocales(App.instance)

        /** The tag of the app locale applied, else the system language. */
        @JvmStatic
        fun currentLanguage(): String {
            val appLocales = appLocales()
            // Both an empty list and a null first entry fall back to Locale.getDefault. Example:
            // an app locale of "be" yields "be", and none set yields the system's language.
            val locale = if (appLocales.isEmpty) Locale.getDefault() else appLocales[0] ?: Locale.getDefault()
            return locale.language
        }

        @JvmStatic
        fun getLanguage(): String = currentLanguage()

        /** The settings' entry of the app locale applied; none set is SYSTEM. */
        @JvmStatic
        fun currentLocale(): AppLocale {
            val appLocales = appLocales()
            // An app locale the settings do not offer, such as German, maps to SYSTEM through
            // fromCode.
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
