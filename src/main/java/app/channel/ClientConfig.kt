/*
 * A volatile holder of the request level, so a level set on any thread reaches calls started
 * later.
 */
package app.channel

/**
 * Settings every call of the gRPC stub carries (ConfigInterceptor reads them at each call): the
 * level the app asks the server for — 1 for the place-wide loads, a route or trip level for the
 * board and timetable calls.
 */
class ClientConfig {
    @Volatile
    var level: Int = 1
}
