package app.utils

/**
 * The name in [language]: Belarusian ("be") gives [nameNational], English ("en") gives [nameEn],
 * any other language the default [name] (the rule of the composable localizedName, for code that
 * holds the language itself).
 */
fun localizedName(language: String, name: String, nameNational: String, nameEn: String): String =
    when (language) {
        "be" -> nameNational
        "en" -> nameEn
        else -> name
    }
