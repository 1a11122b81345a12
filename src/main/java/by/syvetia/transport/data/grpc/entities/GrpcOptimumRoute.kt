package by.syvetia.transport.data.grpc.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One itinerary GetOptimumRoutes streams: its legs in travel order. Parcelable, as the optimum
 * route card's view entity (OptimumRouteViewEntity) carries it through a Parcel.
 */
@Parcelize
data class GrpcOptimumRoute(val elements: List<GrpcOptimumRouteElement>) : Parcelable
