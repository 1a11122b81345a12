/*
 * Holds one address that Gson fills from JSON. The annotation maps the key "housenumber" to
 * houseNumber, and every other key matches its property name.
 */
package by.syvetia.transport.data.grpc.response

import com.google.gson.annotations.SerializedName

/**
 * Only houseNumber and street may be null. Name, country and label are declared non-null.
 */
data class AddressFeatures(
    @SerializedName("name")
    val name: String,
    @SerializedName("housenumber")
    val houseNumber: String?,
    @SerializedName("street")
    val street: String?,
    @SerializedName("country")
    val country: String,
    @SerializedName("label")
    val label: String,
)
