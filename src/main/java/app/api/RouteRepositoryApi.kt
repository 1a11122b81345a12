package app.api

/**
 * The favourite stops and routes DAOs as the graph hands them out (graph id 31, implemented by
 * app.repository.RouteRepositoryBundle).
 */
interface RouteRepositoryApi
