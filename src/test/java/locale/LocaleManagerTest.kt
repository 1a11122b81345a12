/*
 * Checks LocaleManager by setting the application locales through the platform service and reading
 * them back. It reads the AppLocale entry, the language code and the numeric id: be gives NATIONAL
 * and id 2, and en gives ENGLISH and id 3. With no chosen locale the result is SYSTEM with the
 * JVM's default language, and an unlisted language such as de maps to 1.
 */
package locale

import android.os.LocaleList
import androidx.test.core.app.ApplicationProvider
import app.preferences.flow.PreferenceStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocaleManagerTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val localeManager = LocaleManager(PreferenceStore(app))

    /** What AppCompat's setApplicationLocales does on API 33+. */
    private fun apply(tags: String) {
        // The non-null assertion needs an API level that provides android.app.LocaleManager.
        app.getSystemService(android.app.LocaleManager::class.java)!!.applicationLocales = LocaleList.forLanguageTags(tags)
    }

    @After
    fun reset() = apply("")

    @Test
    fun theAppliedLanguageGivesTheSettingsEntryAndTheServersLanguageId() {
        apply("be")
        assertEquals(AppLocale.NATIONAL, localeManager.currentLocale)
        assertEquals("be", localeManager.getLanguage())
        assertEquals(2, localeManager.currentLanguageId())

        apply("en")
        assertEquals(AppLocale.ENGLISH, LocaleManager.currentLocale())
        assertEquals(3, localeManager.getLocaleId())
    }

    @Test
    fun withoutAChosenLanguageTheSystemOneIsUsedAndOthersAskInRussian() {
        assertEquals(AppLocale.SYSTEM, localeManager.currentLocale)
        assertEquals(java.util.Locale.getDefault().language, LocaleManager.currentLanguage())
        assertEquals(1, LocaleManager.languageId("de"))
    }
}
