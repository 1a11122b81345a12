/*
 * Backs the route-point picker. It streams the stored points of the Room table path_point as
 * history and passes text-search picks through a shared flow. It also launches autocomplete,
 * history saving and favourite toggling as coroutines. The constructor starts observePathPoints
 * from RoutePointCollector on the plain viewModelScope, while the actions use the derived
 * background scope. Both kinds of work end when the model is cleared.
 */
package by.syvetia.transport.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import app.presentation.coroutines.RoutePointCollectorKt;

import androidx.room.RoomSQLiteQuery;

import dispatchers.AppDispatchers;

import app.location.LocationTracker;

import app.flows.GeocodeService;
import app.flows.PlacesRepository;

import app.repository.DaoHolder;

import app.data.PointDao;
import app.data.RouteCallable;

import profile.ProfileBuilder;

import androidx.room.CoroutinesRoom;

import android.content.Context;

import app.favorite.model.NamedPoint;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class RoutePointViewModel extends ViewModel {
    public final DaoHolder pathPointRepository;
    public final LocationTracker locationManager;
    public final GeocodeService geoCoderRepository;
    public final PlacesRepository stopsRepository;
    /**
     * No replay and no buffer: emit suspends until every current collector has the point, and with
     * no collector the point is dropped.
     */
    public final MutableSharedFlow routePointsChannel;
    public final CoroutineScope scope;
    /** What an empty search finds (all stops and routes of the search place), as RoutePointCollector keeps it. */
    public Object _points;

    public RoutePointViewModel(DaoHolder pathPointRepositoryDb,
                               LocationTracker locationManager,
                               GeocodeService geoCoderRepository,
                               PlacesRepository stopsRepository,
                               AppDispatchers dispatchers) {
        super();
        Intrinsics.checkNotNullParameter(pathPointRepositoryDb, "pathPointRepositoryDb");
        Intrinsics.checkNotNullParameter(locationManager, "locationManager");
        Intrinsics.checkNotNullParameter(geoCoderRepository, "geoCoderRepository");
        Intrinsics.checkNotNullParameter(stopsRepository, "stopsRepository");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.pathPointRepository = pathPointRepositoryDb;
        this.locationManager = locationManager;
        this.geoCoderRepository = geoCoderRepository;
        this.stopsRepository = stopsRepository;
        this.routePointsChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        ProfileBuilder exceptionHandler = new ProfileBuilder(9);
        // The handler is added before the dispatcher here; the order does not matter, since the
        // two context elements have different keys.
        this.scope = CoroutineScopeKt.CoroutineScope(ViewModelKt.getViewModelScope(this)
                .getCoroutineContext()
                .plus(exceptionHandler)
                .plus(dispatchers.background));
        // Launched on viewModelScope itself, so it runs on that scope's main dispatcher rather
        // than the background one.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> RoutePointCollectorKt.observePathPoints(this, continuation));
    }

    // Emits the stored path points again whenever the path_point table changes.
    public final Flow observePathPoints() {
        PointDao dao = this.pathPointRepository.dao;
        // The second argument is the count of bind arguments, zero since the query has no
        // placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM path_point", 0);
        // Listing path_point makes Room run the query again after every change to that table.
        String[] tableNames = new String[]{"path_point"};
        RouteCallable callable = new RouteCallable(5, dao, query);
        // false means the query does not run inside a transaction.
        return CoroutinesRoom.createFlow(dao.db, false,
                tableNames,
                callable);
    }

    /** The stored trip points (path_point), again after every change: the screen's history list. */
    public final Flow<List<NamedPoint>> getHistoryFlow() {
        // Each call builds a new Room flow, so each collector runs its own query.
        return observePathPoints();
    }

    /** The points the text search picks (autocomplete); the screen returns each one. */
    public final Flow<NamedPoint> getSearchRoutePointDataFlow() {
        // Handed out as a plain Flow, so the screen can collect but not emit. A collector that
        // starts late misses earlier picks.
        return routePointsChannel;
    }

    /** Looks up the typed address (within city when it is not empty) on the background scope. */
    public final void autocomplete(String text, String city, Context context) {
        // Each call launches its own search, so results of quick successive calls may arrive in
        // any order.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> RoutePointViewModelActionsKt.searchRoutePoint(this, text, city, context, continuation));
    }

    /** Saves a returned point to the history, unless one of that name is there already. */
    public final void addPointToHistory(NamedPoint point) {
        // Separate launches are not ordered, so an add and a toggle issued together may finish in
        // either order.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> RoutePointViewModelActionsKt.addRoutePointToHistory(this, point, continuation));
    }

    /** The star of a history row (HistoryAdapter). */
    public final void toggleFavorite(NamedPoint point) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> RoutePointViewModelActionsKt.toggleRoutePointFavorite(this, point, continuation));
    }
}
