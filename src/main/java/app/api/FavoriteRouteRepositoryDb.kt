package app.api

/** The favourite routes store (graph id 46, implemented by app.repository.FavoriteRouteRepository). */
interface FavoriteRouteRepositoryDb
