/*
 * Supplies the flows behind the search screen as one flow transform whose branch is picked by
 * caseIndex. Each invocation casts the incoming value, builds a flow and forwards all of it to the
 * collector. Case 3 builds its results from new instances of this class passed to transformLatest,
 * for case 0 and index 5, so each new upstream value cancels the previous inner flow and starts a
 * new one. Cases 0 and 4 query the searched_routes and routes tables directly through the DAO, and
 * the others delegate to the view model's use cases and repositories.
 */
package app.presentation.coroutines

import by.syvetia.transport.presentation.compose.screens.search.state.SearchState
import by.syvetia.transport.presentation.viewmodel.SearchViewModel
import dao.RoutesDaoImpl
import dao.RoutesQueryCallable
import flows.MappedFlow
import h5.g0_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import repository.RoutesRepositoryImpl
import repository.SearchedRoutesTransform
import usecase.CurrentPlaceAddressesTransform
import usecase.RegionQueryResultFlow
import usecase.RegionQueryTransform
import usecase.SavedAddressesTransform
import app.coroutine.jobs.b0_2
import messages.z2_2
import za.e0_2

/**
 * The value passed to invoke must match the case: a SearchState for 0, a Boolean for 1, a Pair of
 * query text and Boolean for 2, a Pair whose first item is the query for 3, and a CharSequence for
 * 4 and every other index. A mismatch throws ClassCastException.
 */
class SearchFlowLambda(
    public val caseIndex: Int,
    public val viewModel: SearchViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when(caseIndex) {
            0 -> {
                // Searched routes, filtered by the place unless all regions are enabled
                val state = value as SearchState
                val routesRepository = viewModel.routesRepository
                // The region flag comes from the view model's current state, while placeId comes
                // from the emitted state.
                val allRegionsEnabled = viewModel.searchState.value.isAllRegionsEnabled
                val placeId = state.placeId
                val dispatchers = routesRepository.dispatchers
                val searchedRoutes = if (allRegionsEnabled) {
                    val repository = routesRepository.repository as RoutesRepositoryImpl
                    val dao = repository.dao as RoutesDaoImpl
                    val query = g0_2.b(0, "SELECT * FROM searched_routes")
                    val tables = arrayOf("searched_routes")
                    val callable = RoutesQueryCallable(dao, query, 6)
                    val routes = z2_2.g0(dao.database, tables, callable)
                        .transformLatest(SearchedRoutesTransform(null, repository, 0))
                    MappedFlow(routes, 12).flowOn(repository.dispatchers.io).flowOn(dispatchers.io)
                } else {
                    val repository = routesRepository.repository as RoutesRepositoryImpl
                    val dao = repository.dao as RoutesDaoImpl
                    // placeId is matched among the elements of the stored list, such as [1,12].
                    val query = g0_2.b(1,
                        "SELECT * FROM searched_routes WHERE ',' || trim(placeId, '[]') || ',' LIKE '%,' || ?  || ',%'")
                    // Both sides are wrapped in commas so only whole elements match. The stored
                    // [1,12] becomes ,1,12, which matches the pattern %,1,% for place 1 and %,12,%
                    // for place 12, but not %,2,% for place 2.
                    query.y(1, placeId)
                    val tables = arrayOf("searched_routes")
                    val callable = RoutesQueryCallable(dao, query, 5)
                    val routes = z2_2.g0(dao.database, tables, callable)
                        .transformLatest(SearchedRoutesTransform(null, repository, 1))
                    MappedFlow(routes, 13).flowOn(repository.dispatchers.io).flowOn(dispatchers.io)
                }
                val routesRequestFlow = MappedFlow(searchedRoutes, 25).flowOn(viewModel.dispatchers.io)
                // emitAll suspends until the inner flow completes, or until this block is
                // cancelled by a newer upstream value.
                collector.emitAll(routesRequestFlow)
            }
            1 -> {
                val status = value as Boolean
                // A true value observes every region, and a false value observes only the current
                // region.
                val pointsFlow = if (status) {
                    b0_2.X(viewModel.placesUseCase.allRegionsFlow())
                } else {
                    viewModel.placesUseCase.currentRegionFlow()
                }
                collector.emitAll(pointsFlow)
            }
            2 -> {
                val pair = value as Pair<*, *>
                val query = pair.first as CharSequence
                val allRegions = pair.second as Boolean
                // Both branches build the same pipeline and differ only in which region flow feeds
                // RegionQueryTransform. The query text is fixed for the life of this inner flow,
                // so a new query needs a new invocation.
                val addresses = if (allRegions) {
                    val routesRepository = viewModel.routesRepository
                    val text = query.toString()
                    val placeIds = b0_2.X(routesRepository.regionSettings.allRegionsFlow())
                        .transformLatest(RegionQueryTransform(null, text, routesRepository))
                        .flowOn(routesRepository.dispatchers.io)
                    RegionQueryResultFlow(placeIds, routesRepository, 0)
                } else {
                    val routesRepository = viewModel.routesRepository
                    val text = query.toString()
                    val placeIds = b0_2.X(routesRepository.regionSettings.currentRegionFlow())
                        .transformLatest(RegionQueryTransform(null, text, routesRepository))
                        .flowOn(routesRepository.dispatchers.io)
                    RegionQueryResultFlow(placeIds, routesRepository, 0)
                }
                collector.emitAll(addresses)
            }
            3 -> {
                val query = (value as Pair<*, *>).first as CharSequence
                // Read once per invocation, so toggling the routes selection only changes the
                // chosen branch when this block runs again.
                val isChecked = viewModel.routesSelected.value
                val dispatchers = viewModel.dispatchers
                val flow = when {
                    // An empty query shows stored content rather than matches. When routes are
                    // selected it shows searched routes alone. Otherwise it merges addresses for
                    // the current search place, searched routes and saved addresses.
                    query.isEmpty() -> {
                        val searchState = viewModel.searchState
                        if (isChecked) {
                            searchState.transformLatest(SearchFlowLambda(0, viewModel))
                        } else {
                            // This snapshot of the flag is handed to
                            // CurrentPlaceAddressesTransform. Unlike the searched routes below, it
                            // does not follow later changes to the state.
                            val allRegionsEnabled = searchState.value.isAllRegionsEnabled
                            val addressesUseCase = viewModel.addressesUseCase
                            val currentPlaceAddresses = b0_2.X(
                                addressesUseCase.preferences.storage.observe("CURRENT_SEARCH_PLACE_ID_KEY")
                            )
                                .transformLatest(
                                    CurrentPlaceAddressesTransform(null, allRegionsEnabled, addressesUseCase)
                                )
                                .flowOn(addressesUseCase.dispatchers.io)
                            val addressResults =
                                SearchResultsFlow(currentPlaceAddresses, viewModel, 0).flowOn(dispatchers.io)
                            val searchedRoutes = searchState.transformLatest(SearchFlowLambda(0, viewModel))
                            val searchedAddressesUseCase = viewModel.searchedAddressesUseCase
                            val placeSource = searchedAddressesUseCase.placeSource
                            val savedAddresses = b0_2.X(
                                placeSource.preferences.storage.observe("CURRENT_SEARCH_PLACE_ID_KEY")
                            )
                                .flowOn(placeSource.dispatchers.io)
                                .transformLatest(SavedAddressesTransform(null, searchedAddressesUseCase, 0))
                                .flowOn(searchedAddressesUseCase.dispatchers.io)
                            // combine waits until each of the three flows has emitted once, then
                            // emits again whenever any of them does, passing the latest values to
                            // SearchResultsCombiner.
                            combine(
                                addressResults,
                                searchedRoutes,
                                MappedFlow(savedAddresses, 27).flowOn(dispatchers.io),
                                SearchResultsCombiner(0, null)
                            ).flowOn(dispatchers.default)
                        }
                    }
                    // With a non-empty query and routes selected, only routes matching the query
                    // are searched.
                    isChecked -> {
                        SearchViewModel.routesByQueryFlow(viewModel)
                    }
                    else -> {
                        // With a non-empty query and routes not selected, combine merges route
                        // matches, address matches and route query results. Addresses go through
                        // the else branch of this class via index 5.
                        val routes = SearchViewModel.routesByQueryFlow(viewModel)
                        val addressFilter = AddressQueryFilter(2, null)
                        val queryFlow = viewModel.queryFlow
                        val addresses = e0_2(queryFlow, addressFilter, 1)
                            .transformLatest(SearchFlowLambda(5, viewModel))
                        val addressResults = SearchResultsFlow(addresses, viewModel, 4).flowOn(dispatchers.io)
                        val routeFilter = RouteQueryFilter(2, null)
                        val routeQueries = e0_2(queryFlow, routeFilter, 1)
                        val routeResults = b0_2.u0(RouteQueryTransform(viewModel, null), routeQueries)
                        combine(
                            routes,
                            addressResults,
                            MappedFlow(routeResults, 26).flowOn(dispatchers.io),
                            SearchResultsCombiner(1, null)
                        )
                    }
                }
                collector.emitAll(flow)
            }
            4 -> {
                val query = value as CharSequence
                val routesRepository = viewModel.routesRepository
                val str = query.toString() ?: "-"
                val repository = routesRepository.repository as RoutesRepositoryImpl
                val dao = repository.dao as RoutesDaoImpl
                // This is a prefix search. For type 4 rows the query is matched against the three
                // finish stop name columns, and for every other type against the route number, so
                // 10 matches numbers 10 and 105 but not 210.
                val routesQuery = g0_2.b(4,
                    "\n\t\tSELECT * FROM routes \n    WHERE (\n        (type = 4 AND (\n            finish_stop LIKE ? || '%' OR \n            finish_stop_en LIKE ? || '%' OR \n            finish_stop_national LIKE ? || '%'\n        )) OR \n        (type != 4 AND number LIKE ? || '%')\n    )\n\t")
                // The same text fills all four placeholders, in the order they appear in the SQL.
                routesQuery.h(1, str)
                routesQuery.h(2, str)
                routesQuery.h(3, str)
                routesQuery.h(4, str)
                val tables = arrayOf("routes")
                val callable = RoutesQueryCallable(dao, routesQuery, 2)
                val routes = z2_2.g0(dao.database, tables, callable)
                val flow = MappedFlow(routes, 14).flowOn(routesRepository.dispatchers.io)
                collector.emitAll(flow)
            }
            else -> {
                // Any index not handled above, including the 5 used by case 3, searches addresses
                // by the query text.
                val onlyName = value as CharSequence
                val str = onlyName.toString()
                val addresses =
                    viewModel.addressesUseCase.searchAddresses(str)
                collector.emitAll(addresses)
            }
        }
    }
}
