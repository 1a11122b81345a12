/*
 * Wraps one feature whose JSON "properties" key Gson maps to address details.
 */
package by.syvetia.transport.data.grpc.response

import com.google.gson.annotations.SerializedName

data class ReverseAddress(
    @SerializedName("properties")
    val properties: AddressFeatures
)
