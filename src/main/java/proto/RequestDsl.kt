/*
 * Each Dsl class wraps one protobuf builder and forwards every property assignment to it. A
 * matching top-level function creates the wrapper, runs the caller's block on it with apply, and
 * returns build(). The point and route wrappers read values back from the builder, while the
 * search, reverse and point-info wrappers keep a Kotlin copy of what was last assigned.
 */
package proto

import messages.DoubleTripleMessage
import messages.LabeledTextMessageBuilder
import messages.NamedChildMessage
import messages.RouteRequest
import messages.RouteRequestBuilder
import messages.StringMessage
import messages.StringValueBuilder
import messages.TextMessage
import messages.Vector3Builder
import messages.WrapperMessageBuilder

/**
 * Builders in the style of protobuf's Kotlin DSL for the requests the app writes inline:
 * `point { x = lat; y = lon; z = ... }`, `searchRequest { ... }`, `reverseRequest { ... }`,
 * `pointInfoRequest { id = ... }` and `routeRequest { from = ...; to = ... }`.
 */
class PointDsl(private val builder: Vector3Builder = DoubleTripleMessage.newBuilder()) {
    /**
     * x, y and z read and write the wrapped builder directly, so a value read inside the block is
     * whatever the builder currently holds.
     */
    var x: Double
        get() = builder.x
        set(value) { builder.setX(value) }
    var y: Double
        get() = builder.y
        set(value) { builder.setY(value) }
    var z: Double
        get() = builder.z
        set(value) { builder.setZ(value) }

    fun build(): DoubleTripleMessage = builder.build()
}

/**
 * Creates a fresh PointDsl on every call, so no state carries over from one point to the next.
 */
fun point(block: PointDsl.() -> Unit): DoubleTripleMessage = PointDsl().apply(block).build()

/** Address search: the text, the query parameters of the search service and the focus point. */
class SearchRequestDsl(private val builder: LabeledTextMessageBuilder = TextMessage.newBuilder()) {
    // The getter answers from this backing field, not from the builder, so it shows only what was
    // assigned through this wrapper; the initial empty value is never pushed to the builder.
    var text: String = ""
        set(value) { field = value; builder.setText(value) }
    var params: String = ""
        set(value) { field = value; builder.setParams(value) }
    // Assigning a message hands that object to builder.setFocus; the initial default instance is
    // never sent.
    var focus: DoubleTripleMessage = DoubleTripleMessage.getDefaultInstance()
        set(value) { field = value; builder.setFocus(value) }

    fun build(): TextMessage = builder.build()
}

fun searchRequest(block: SearchRequestDsl.() -> Unit): TextMessage = SearchRequestDsl().apply(block).build()

/** Reverse geocoding: the point and the language parameter ("lang=N"). */
class ReverseRequestDsl(private val builder: WrapperMessageBuilder = NamedChildMessage.newBuilder()) {
    // Same shadow-field pattern as SearchRequestDsl: reads come from the Kotlin copy, and only
    // assignments reach the builder.
    var point: DoubleTripleMessage = DoubleTripleMessage.getDefaultInstance()
        set(value) { field = value; builder.setPoint(value) }
    var language: String = ""
        set(value) { field = value; builder.setLanguage(value) }

    fun build(): NamedChildMessage = builder.build()
}

fun reverseRequest(block: ReverseRequestDsl.() -> Unit): NamedChildMessage = ReverseRequestDsl().apply(block).build()

/** The point of an address: the address id. */
class PointInfoRequestDsl(private val builder: StringValueBuilder = StringMessage.newBuilder()) {
    var id: String = ""
        set(value) { field = value; builder.setId(value) }

    fun build(): StringMessage = builder.build()
}

fun pointInfoRequest(block: PointInfoRequestDsl.() -> Unit): StringMessage = PointInfoRequestDsl().apply(block).build()

/** A route by its id, or a stretch of it by the ids of its first and last stop. */
class RouteRequestDsl(private val builder: RouteRequestBuilder = RouteRequest.newBuilder()) {
    // Like PointDsl, these go straight through the builder, so no shadow field is needed; nothing
    // here checks which of routeId, from and to were set.
    var routeId: Long
        get() = builder.routeId
        set(value) { builder.setRouteId(value) }
    var from: Long
        get() = builder.from
        set(value) { builder.setFrom(value) }
    var to: Long
        get() = builder.to
        set(value) { builder.setTo(value) }

    fun build(): RouteRequest = builder.build()
}

/**
 * Same shape as the other entry points: a fresh wrapper, apply(block), then build().
 */
fun routeRequest(block: RouteRequestDsl.() -> Unit): RouteRequest = RouteRequestDsl().apply(block).build()
