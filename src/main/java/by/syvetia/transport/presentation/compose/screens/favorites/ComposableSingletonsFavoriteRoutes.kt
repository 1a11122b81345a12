/*
 * Holds one stored composable lambda that draws the FavoriteRoutes screen from a fixed, hard-coded
 * FavoritesRouteState. The object is a Kotlin singleton, so lambda_1 is created once, when the
 * object is first accessed, and every later access returns that same function value. Each run of
 * that function builds a fresh FavoritesRouteState holding ten FavoriteRouteForFavoriteScreen
 * entries. It passes that state straight into FavoriteRoutes, together with an add-to-favorites
 * callback that does nothing. Nothing is remembered between runs and no call order is required, so
 * what appears depends only on how FavoriteRoutes renders these arguments.
 */
package by.syvetia.transport.presentation.compose.screens.favorites

import androidx.compose.runtime.Composable
import by.syvetia.transport.presentation.compose.screens.favorites.state.FavoritesRouteState
import app.favorite.model.FavoriteRouteForFavoriteScreen

/**
 * Composable-лямбда экрана избранных маршрутов с тестовым списком маршрутов
 */
@Suppress("ktlint")
object ComposableSingletonsFavoriteRoutes {
    /**
     * Every entry uses id 0L, route number "11", empty strings and zero counts, so the entries
     * differ only in their departure and arrival names. Departures repeat (Уручье three times,
     * Михалова three, Грушевская twice), every arrival is distinct, and the first arrival is far
     * longer than the rest. Each constructor call mixes named and positional arguments, which
     * Kotlin accepts only while every named argument sits at its own parameter position. Renaming
     * routeNumber, departurePlaceName or arrivalPlaceName stops this compiling, and reordering
     * parameters can silently move the unnamed strings and ints into other fields.
     */
    internal val lambda_1: @Composable () -> Unit =
        {
            FavoriteRoutes(
                uiState =
                    FavoritesRouteState(
                        favorites =
                            listOf(
                                FavoriteRouteForFavoriteScreen(
                                    0L,
                                    routeNumber = "11",
                                    "",
                                    departurePlaceName =
                                        "ДС Гомалельский автопарк",
                                    arrivalPlaceName = "Очень длинная станция которая не влазит",
                                    "",
                                    "",
                                    "",
                                    0,
                                    0,
                                    0,
                                ),
                                FavoriteRouteForFavoriteScreen(
                                    0L,
                                    routeNumber = "11",
                                    "",
                                    departurePlaceName = "Уручье",
                                    arrivalPlaceName = "Малиновка",
                                    "",
                                    "",
                                    "",
                                    0,
                                    0,
                                    0,
                                ),
                                FavoriteRouteForFavoriteScreen(
                                    0L,
                                    routeNumber = "11",
                                    "",
                                    departurePlaceName = "Грушевская",
                                    arrivalPlaceName = "Пушкинская",
                                    "",
                                    "",
                                    "",
                                    0,
                                    0,
                                    0,
                                ),
                                FavoriteRouteForFavoriteScreen(
                                    0L,
                                    routeNumber = "11",
                                    "",
                                    departurePlaceName = "Михалова",
                                    arrivalPlaceName = "Тракторный завод",
                                    "",
                                    "",
                                    "",
                                    0,
                                    0,
                                    0,
                                ),
                                FavoriteRouteForFavoriteScreen(
                                    0L,
                                    routeNumber = "11",
                                    "",
                                    departurePlaceName = "Уручье",
                                    arrivalPlaceName = "ДС Одоевского",
                                    "",
                                    "",
                                    "",
                                    0,
                                    0,
                                    0,
                                ),
                                FavoriteRouteForFavoriteScreen(
                                    0L,
                                    routeNumber = "11",
                                    "",
                                    departurePlaceName = "Проспект газеты Звезда",
                                    arrivalPlaceName = "Академия наук",
                                    "",
                                    "",
                                    "",
                                    0,
                                    0,
                                    0,
                                ),
                                FavoriteRouteForFavoriteScreen(
                                    0L,
                                    routeNumber = "11",
                                    "",
                                    departurePlaceName = "Михалова",
                                    arrivalPlaceName = "Академия связи",
                                    "",
                                    "",
                                    "",
                                    0,
                                    0,
                                    0,
                                ),
                                FavoriteRouteForFavoriteScreen(
                                    0L,
                                    routeNumber = "11",
                                    "",
                                    departurePlaceName = "Уручье",
                                    arrivalPlaceName = "Московская",
                                    "",
                                    "",
                                    "",
                                    0,
                                    0,
                                    0,
                                ),
                                FavoriteRouteForFavoriteScreen(
                                    0L,
                                    routeNumber = "11",
                                    "",
                                    departurePlaceName = "Грушевская",
                                    arrivalPlaceName = "Автозаводская",
                                    "",
                                    "",
                                    "",
                                    0,
                                    0,
                                    0,
                                ),
                                FavoriteRouteForFavoriteScreen(
                                    0L,
                                    routeNumber = "11",
                                    "",
                                    departurePlaceName = "Михалова",
                                    arrivalPlaceName = "Аэрадромная",
                                    "",
                                    "",
                                    "",
                                    0,
                                    0,
                                    0,
                                ),
                            ),
                    ),
                addRouteToFavorites = { },
            )
        }
}
