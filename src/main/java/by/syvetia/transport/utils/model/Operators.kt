/*
 * Holds one operator's name, region and email as plain strings.
 */
package by.syvetia.transport.utils.model

data class Operators (

    val name:String,
    val region:String,
    val email: String

)
