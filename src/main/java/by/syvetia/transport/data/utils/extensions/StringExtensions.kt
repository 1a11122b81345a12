package by.syvetia.transport.data.utils.extensions

/** The string with every character that is not a digit taken out ("osm:node/123" gives "123"). */
fun String.removeNonDigits(): String = filter { it.isDigit() }

/** True when the string is an e-mail address ("a@b.by"); a blank string is not. */
fun String.isEmail(): Boolean = android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** The string with its first character in upper case ("дата отправления" gives "Дата отправления"). */
fun String.toUpperFirstLetter(): String = replaceFirstChar { it.uppercase() }
