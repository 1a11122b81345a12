package app.api

/** The routes table as the graph hands it out (graph id 25, implemented by app.repository.RouteListProcessor). */
interface RouteListApi
