package trips

import app.flows.TripInfoLoader
import locale.LocaleManager

/** What the trip screen loads a trip with: the server loader and the language of the request. */
class TripInfoSource(val loader: TripInfoLoader, val localeManager: LocaleManager)
