package by.syvetia.transport.data.utils.search

/**
 * The searched text as the literal part of a LIKE pattern: the SQL wildcards % and _ are dropped
 * (the queries add their own % around it) and surrounding blanks trimmed.
 */
fun String.reduceWildcards(): String = filterNot { it == '%' || it == '_' }.trim()
