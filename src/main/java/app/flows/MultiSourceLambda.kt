/*
 * Implements nine behaviours behind one suspend function type, chosen by caseId, with receiver
 * cast to a different type in each case. Cases 0 to 3 build Room flows that re-run their queries
 * when the watched table changes: searched addresses for a place, addresses by id, stops by id,
 * and places by name prefix. Case 0 feeds case 1 through transformLatest. Case 4 combines two
 * MainViewModel state flows. Case 5 maps place entities to view entities. Cases 6 and up apply a
 * wrapped suspend function to one, two or three values.
 */
package app.flows

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.StringUtil
import app.data.AddressDaoImpl
import app.data.AddressQuery
import app.data.PlaceQuery
import app.data.StopDaoImpl
import app.data.StopQueryCallable
import app.favorite.model.PlaceEntity
import app.favorite.model.SearchedAddressEntity
import app.favorite.model.SearchedStopIdEntity
import app.nexttime.PlacesRepository
import app.repository.DataSourceBundle
import app.repository.SearchedStopRepository
import by.syvetia.transport.data.utils.search.reduceWildcards
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.presentation.viewmodel.MainViewModel
import by.syvetia.transport.presentation.viewmodel.SelectScheduleCityViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class MultiSourceLambda(
    val receiver: Any?,
    val caseId: Int,
) : suspend (Any?, Any?) -> Any? {
    /**
     * Only case 5 returns a value, the mapped list. Every other case emits into the collector and
     * returns Unit.
     */
    override suspend fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        0 -> collectCase(p1 as FlowCollector<Any?>, p2)
        1 -> collectCase(p1 as FlowCollector<Any?>, p2)
        2 -> collectCase(p1 as FlowCollector<Any?>, p2)
        3 -> collectCase(p1 as FlowCollector<Any?>, p2)
        4 -> collectCase(p1 as FlowCollector<Any?>, p2)
        5 -> mapPlaces(p1 as List<PlaceEntity>, p2 as Long?)
        6 -> collectCase(p1 as FlowCollector<Any?>, p2)
        7 -> collectArgs(p1 as FlowCollector<Any?>, p2 as Array<Any?>)
        else -> collectArgs(p1 as FlowCollector<Any?>, p2 as Array<Any?>)
    }

    private suspend fun collectCase(collector: FlowCollector<Any?>, value: Any?) {
        when (caseId) {
            0 -> {
                // Accepting any Number lets an Int or a Long place id through.
                val placeId = (value as Number).toLong()
                val repository = (receiver as AddressHistorySource).addressRepository
                val addressDao = repository.addressDao as AddressDaoImpl
                // Room bindings are 1-based, so the single placeholder is filled at index 1.
                val query = RoomSQLiteQuery.acquire("SELECT * FROM searched_addresses WHERE placeId = ?", 1)
                query.bindLong(1, placeId)
                // Because inTransaction is false and searched_addresses is the observed table,
                // every change to that table re-runs the query and emits the new rows.
                val searchedFlow = CoroutinesRoom.createFlow(
                    addressDao.db,
                    false,
                    arrayOf("searched_addresses"),
                    AddressQuery(addressDao, query, 1),
                )
                // A new MultiSourceLambda with caseId 1 receives repository as its receiver, so
                // that repository must also be a DataSourceBundle. transformLatest cancels the
                // previous address lookup whenever a newer searched list arrives.
                val flow = searchedFlow
                    .transformLatest(MultiSourceLambda(repository, 1) as suspend FlowCollector<Any?>.(Any?) -> Unit)
                    .flowOn(repository.dispatchers.io)
                collector.emitAll(flow)
            }
            1 -> {
                val addressDao = (receiver as DataSourceBundle).addressDao
                val ids = (value as List<SearchedAddressEntity>).map { it.addressId }
                val dao = addressDao as AddressDaoImpl
                val builder = StringBuilder()
                builder.append("SELECT * FROM addresses WHERE addressId IN(")
                val size = ids.size
                // appendPlaceholders writes one "?" per id, separated by commas. For example,
                // three ids give "IN(?,?,?)" with three bindings. An empty list gives "IN()" with
                // none.
                StringUtil.appendPlaceholders(builder, size)
                val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
                // The counter starts at 1 to match Room's 1-based binding indexes, and it advances
                // for null ids too so positions stay aligned.
                var index = 1
                for (id in ids) {
                    if (id == null) {
                        query.bindNull(index)
                    } else {
                        query.bindLong(index, id)
                    }
                    index++
                }
                val flow = CoroutinesRoom.createFlow(dao.db, false, arrayOf("addresses"), AddressQuery(dao, query, 0))
                collector.emitAll(flow)
            }
            // Mirrors case 1 for stops; only the receiver, table name and callable differ.
            2 -> {
                val stopDao = (receiver as SearchedStopRepository).stopDao
                val ids = (value as List<SearchedStopIdEntity>).map { it.stopId }
                val dao = stopDao as StopDaoImpl
                val builder = StringBuilder()
                builder.append("SELECT * FROM stops WHERE stopId IN(")
                val size = ids.size
                StringUtil.appendPlaceholders(builder, size)
                val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size)
                var index = 1
                for (id in ids) {
                    if (id == null) {
                        query.bindNull(index)
                    } else {
                        query.bindLong(index, id)
                    }
                    index++
                }
                val flow = CoroutinesRoom.createFlow(dao.db, false, arrayOf("stops"), StopQueryCallable(dao, query, 3))
                collector.emitAll(flow)
            }
            3 -> {
                val text = value as String
                val flow: Flow<Any?> =
                    if (text.isEmpty()) {
                        (receiver as PlacesRepository).placeRepository.getAllPlaces()
                    } else {
                        val placeRepository = (receiver as PlacesRepository).placeRepository
                        val pattern = reduceWildcards(text)
                        val placeDao = placeRepository.placeDao
                        // The same pattern is bound to all three slots. Each lowercased name
                        // column is matched as a prefix because '%' is appended after the
                        // parameter.
                        val query = RoomSQLiteQuery.acquire(
                            "SELECT * FROM places_table WHERE LOWER(placeName) LIKE ? || '%' OR LOWER(placeNameNational) LIKE ? || '%' OR LOWER(placeNameEn) LIKE ? || '%'",
                            3,
                        )
                        // A null result from reduceWildcards binds NULL to each slot instead of a
                        // string.
                        if (pattern == null) {
                            query.bindNull(1)
                        } else {
                            query.bindString(1, pattern)
                        }
                        if (pattern == null) {
                            query.bindNull(2)
                        } else {
                            query.bindString(2, pattern)
                        }
                        if (pattern == null) {
                            query.bindNull(3)
                        } else {
                            query.bindString(3, pattern)
                        }
                        CoroutinesRoom.createFlow(placeDao.db, false, arrayOf("places_table"), PlaceQuery(placeDao, query, 2))
                    }
                collector.emitAll(flow)
            }
            4 -> {
                val activity = receiver as MainActivity
                val model: MainViewModel = activity.mainViewModel
                // combine waits until both flows have emitted once. After that it passes the
                // latest pair to FlowLambda whenever either flow changes.
                val positionFlow = model.navigationStackPositionState.observe()
                val showOnMapFlow = model.showOnMapStateProvider.source.observe()
                // flowOn puts both state observations and the combining step on the IO dispatcher.
                val flow = combine(positionFlow, showOnMapFlow, FlowLambda(15, null)).flowOn(model.dispatchers.io)
                collector.emitAll(flow)
            }
            // Applies the wrapped transform to the upstream value and emits the result.
            else -> collector.emit((receiver as suspend (Any?) -> Any?).invoke(value))
        }
    }

    private fun mapPlaces(places: List<PlaceEntity>, selectedId: Long?): List<Any?> {
        // receiver must be a SelectScheduleCityViewModel for this case.
        val viewModel = receiver as SelectScheduleCityViewModel
        // Only the place whose id equals selectedId is flagged. For example, with selectedId 5 and
        // places 3 and 5, the flags are false and true; a null selectedId flags none.
        return places.map { place ->
            viewModel.selectCityMapper.mapPlaceEntityToViewEntity(
                place,
                selectedId != null && place.placeId == selectedId,
            )
        }
    }

    // Applies the wrapped transform to the combined values and emits the result.
    private suspend fun collectArgs(collector: FlowCollector<Any?>, args: Array<Any?>) {
        when (caseId) {
            // Case 7 reads three entries from args and every later case reads two. The array needs
            // at least that many, and extra entries are ignored.
            7 -> collector.emit((receiver as suspend (Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2]))
            else -> collector.emit((receiver as suspend (Any?, Any?) -> Any?).invoke(args[0], args[1]))
        }
    }
}
