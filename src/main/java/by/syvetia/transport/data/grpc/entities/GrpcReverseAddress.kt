/*
 * Reverse-geocoded address parts, all nullable and defaulting to empty, with a display name built
 * from street and house number.
 */
package by.syvetia.transport.data.grpc.entities

data class GrpcReverseAddress(val name: String? = "",
                              val country: String? = "",
                              val street: String? = "",
                              val houseNumber: String? = "",
                              val label: String? = "") {
    val nameForAddressFragment: String
        get() {
            // With both parts empty this is a single space, which counts as blank, so label (or
            // empty) is used instead.
            val _name = "$street $houseNumber"
            return if (_name.isBlank()) {
                label ?: ""
            } else _name
        }

    companion object {
        val NONE: GrpcReverseAddress = GrpcReverseAddress()
    }
}
