/*
 * Two mapToGrpc extensions forwarding to GrpcAddressKt: a search Feature becomes a GrpcAddress and
 * a ReverseAddress becomes a GrpcReverseAddress, picked by the receiver's static type.
 */
@file:JvmName("GrpcAddressExtensions")

package by.syvetia.transport.data.grpc.entities

import by.syvetia.transport.data.grpc.response.Feature
import by.syvetia.transport.data.grpc.response.ReverseAddress

// The mappers of GrpcAddressKt (a Java facade of Kotlin top-level functions) in the extension form
// their Kotlin callers import them in.

fun Feature.mapToGrpc(): GrpcAddress = GrpcAddressKt.mapToGrpc(this)

fun ReverseAddress.mapToGrpc(): GrpcReverseAddress = GrpcAddressKt.mapToGrpc(this)
