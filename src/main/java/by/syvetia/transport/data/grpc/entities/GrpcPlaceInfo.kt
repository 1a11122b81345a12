/*
 * Holds one place record as immutable values: an id, three name strings, region, country, a center
 * point and three vendor name strings.
 */
package by.syvetia.transport.data.grpc.entities

data class GrpcPlaceInfo(val placeId: Long, val placeName: String, val placeNameNational: String,
                         val placeNameEn: String, val rgnName: String, val country: String,
                         val centerPoint: GrpcPointInfo, val vendorName: String,
                         val vendorNameNational: String, val vendorNameEn: String)
