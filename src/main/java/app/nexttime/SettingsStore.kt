package app.nexttime

/** The places as app.flows.RouteRepository takes them: the graph hands it this PlacesRepository (id 27). */
typealias SettingsStore = PlacesRepository
