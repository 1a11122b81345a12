/*
 * Wraps a list of Operators records in one top-level object.
 */
package by.syvetia.transport.utils.model

data class JsonOperators (

    val operators:List<Operators>

)
