/*
 * Reverse lookup response; Gson maps its "features" array into a list of addresses.
 */
package by.syvetia.transport.data.grpc.response

import com.google.gson.annotations.SerializedName

data class ReverseRespData(
    @SerializedName("features")
    val features: List<ReverseAddress>
)
