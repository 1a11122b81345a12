/*
 * Parcelable pair of stop ID and point; @Parcelize generates the Parcel writing and reading code.
 */
package by.syvetia.transport.data.grpc.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GrpcTrackPointInfo(val stopId: Long, val point: GrpcPointInfo) : Parcelable
