package app.cache

import app.repository.RouteListProcessor

/** The routes table as app.flows.RouteRepository stores routes in it: the graph's RouteListProcessor (id 25). */
typealias RouteCache = RouteListProcessor
