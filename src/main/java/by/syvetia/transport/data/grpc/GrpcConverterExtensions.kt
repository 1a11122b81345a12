/*
 * Kotlin extension wrappers over the static converters of GrpcConverterKt, so callers write
 * message.convertToLocalType() instead of a static call. Each function is a single forward, so
 * results, exceptions and the handling of unusual input all come from GrpcConverterKt. The
 * convertToLocalType overloads differ only by receiver, so the receiver's static type picks both
 * the converter and the result type. To Java, @file:JvmName makes them static methods of
 * GrpcConverterExtensions that take the receiver as their first argument.
 */
@file:JvmName("GrpcConverterExtensions")

package by.syvetia.transport.data.grpc

import app.favorite.model.RouteInfoEntity
import app.favorite.model.StopEntity
import app.route.model.LocalTransportItem
import by.syvetia.transport.data.grpc.entities.GrpcOptimumRoute
import by.syvetia.transport.data.grpc.entities.GrpcOptimumRouteElement
import by.syvetia.transport.data.grpc.entities.GrpcPlaceInfo
import by.syvetia.transport.data.grpc.entities.GrpcPlaceVehicles
import by.syvetia.transport.data.grpc.entities.GrpcRouteInfo
import by.syvetia.transport.data.grpc.entities.GrpcRouteScoreboard
import by.syvetia.transport.data.grpc.entities.GrpcRouteStops
import by.syvetia.transport.data.grpc.entities.GrpcRouteTrack
import by.syvetia.transport.data.grpc.entities.GrpcScheduleInfo
import by.syvetia.transport.data.grpc.entities.GrpcScoreboardRouteInfo
import by.syvetia.transport.data.grpc.entities.GrpcScoreboardRouteStopInfo
import by.syvetia.transport.data.grpc.entities.GrpcStopAndRouteId
import by.syvetia.transport.data.grpc.entities.GrpcStopInfo
import by.syvetia.transport.data.grpc.response.ScoreboardRouteInfo
import by.syvetia.transport.data.grpc.response.TransportLocation
import messages.CompositeMessage
import messages.GrpcVehicleEntity
import messages.ItemListMessage
import messages.MediaConfig
import messages.Metadata
import messages.OptimumRouteProto
import messages.Record2
import messages.Record4
import messages.RecordMessage
import messages.RouteTrackProto
import messages.SampleRecord
import messages.ServerInfo
import messages.ServiceGroup
import messages.UserProfile

// The converters of GrpcConverterKt (decompiled from Kotlin top-level functions, now a Java facade)
// in the extension form its Kotlin callers import them in.

fun Record4.convertToLocalType(): GrpcPlaceVehicles = GrpcConverterKt.convertToLocalType(this)
fun CompositeMessage.convertToLocalType(): GrpcRouteStops = GrpcConverterKt.convertToLocalType(this)
fun RecordMessage.convertToLocalType(): GrpcRouteInfo = GrpcConverterKt.convertToLocalType(this)
fun ServiceGroup.convertToLocalType(): GrpcOptimumRouteElement = GrpcConverterKt.convertToLocalType(this)
fun SampleRecord.convertToLocalType(): GrpcScoreboardRouteStopInfo = GrpcConverterKt.convertToLocalType(this)
fun MediaConfig.convertToLocalType(): GrpcScoreboardRouteInfo = GrpcConverterKt.convertToLocalType(this)
/**
 * Vehicle messages convert straight to the route screen's LocalTransportItem, not to a Grpc entity
 * like the other receivers here.
 */
fun GrpcVehicleEntity.convertToLocalType(): LocalTransportItem = GrpcConverterKt.convertToLocalType(this)
fun Record2.convertToLocalType(): GrpcScheduleInfo = GrpcConverterKt.convertToLocalType(this)
fun Metadata.convertToLocalType(): GrpcStopAndRouteId = GrpcConverterKt.convertToLocalType(this)
fun UserProfile.convertToLocalType(): GrpcPlaceInfo = GrpcConverterKt.convertToLocalType(this)
/**
 * A ServerInfo becomes a GrpcStopInfo here, or a favourites StopEntity through
 * convertAvmStopToStopInfo below.
 */
fun ServerInfo.convertToLocalType(): GrpcStopInfo = GrpcConverterKt.convertToLocalType(this)
fun ItemListMessage.convertToLocalType(): GrpcRouteScoreboard = GrpcConverterKt.convertToLocalType(this)
fun RouteTrackProto.convertToLocalType(): GrpcRouteTrack = GrpcConverterKt.convertToLocalType(this)
fun OptimumRouteProto.convertToLocalType(): GrpcOptimumRoute = GrpcConverterKt.convertToLocalType(this)

/**
 * Second step for scoreboards: a MediaConfig first becomes a GrpcScoreboardRouteInfo through
 * convertToLocalType, and this call turns that into the ScoreboardRouteInfo response type.
 */
fun GrpcScoreboardRouteInfo.convertAvmScoreboard(): ScoreboardRouteInfo =
    GrpcConverterKt.convertAvmScoreboard(this)

fun ServerInfo.convertAvmStopToStopInfo(): StopEntity =
    GrpcConverterKt.convertAvmStopToStopInfo(this)

/**
 * The list form and the single-message form below both give TransportLocation; Record4's
 * convertToLocalType gives GrpcPlaceVehicles instead.
 */
fun List<Record4>.convertListVehicleInfoToTransportLocation(): List<TransportLocation> =
    GrpcConverterKt.convertListVehicleInfoToTransportLocation(this)

fun Record4.convertVehicleInfoToTransportLocation(): TransportLocation =
    GrpcConverterKt.convertVehicleInfoToTransportLocation(this)

/**
 * RecordMessage has three converters. convertToLocalType gives a GrpcRouteInfo, while this one and
 * convertToSearchEntity both give a RouteInfoEntity through separate GrpcConverterKt methods, so
 * the two are not interchangeable without checking what each fills in.
 */
fun RecordMessage.convertToEntity(): RouteInfoEntity = GrpcConverterKt.convertToEntity(this)

fun RecordMessage.convertToSearchEntity(): RouteInfoEntity = GrpcConverterKt.convertToSearchEntity(this)
