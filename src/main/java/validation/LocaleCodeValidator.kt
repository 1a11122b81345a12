package validation

import java.util.Locale

/** Language codes of the settings' language picker. */
object LocaleCodeValidator {

    /** True when [code] is the device's own language, which needs no app locale of its own. */
    @JvmStatic
    fun matchesDefault(code: String): Boolean = code == Locale.getDefault().language
}
