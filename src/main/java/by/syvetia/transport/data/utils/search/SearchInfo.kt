/*
 * Value-compared data holder wrapping one list of bytes named streets.
 */
package by.syvetia.transport.data.utils.search

data class SearchInfo(
    val streets: List<Byte>
)
