package by.syvetia.transport.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import bb.CoroutineScope;

import app.presentation.coroutines.RoutePointCollector;

import h5.RoomSQLiteQuery;

import dispatchers.AppDispatchers;

import j7.LocationManager;

import app.flows.GeocodeService;
import app.flows.StopsRepository;

import app.repository.DaoHolder;

import app.data.PointDao;
import app.data.RouteCallable;

import w2.ProfileBuilder;

import messages.CoroutineRoom;

import za.Flow2;
import za.FlowFactory;
import za.ListFlow;

import d9.Intrinsics;

/**
 * Gives access to stored route path points and the services used to fill them in.
 */
public final class RoutePointViewModel extends ViewModel {
    public final DaoHolder pathPointRepository;
    public final LocationManager locationManager;
    public final GeocodeService geoCoderRepository;
    public final StopsRepository stopsRepository;
    public final ListFlow routePointsChannel;
    public final CoroutineScope scope;

    public RoutePointViewModel(DaoHolder pathPointRepositoryDb,
                               LocationManager locationManager,
                               GeocodeService geoCoderRepository,
                               StopsRepository stopsRepository,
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
        this.routePointsChannel = FlowFactory.createSharedFlow(0, 0, null, 7);
        ProfileBuilder exceptionHandler = new ProfileBuilder(9);
        // This scope uses the background dispatcher, but the collector below is launched in the
        // plain view model scope, so it runs on that scope's default dispatcher without this
        // handler.
        this.scope = Intrinsics.CoroutineScope(ViewModelKt.getViewModelScope(this)
                .getCoroutineContext()
                .plus(exceptionHandler)
                .plus(dispatchers.background));
        Intrinsics.launch(ViewModelKt.getViewModelScope(this),
                null,
                null,
                new RoutePointCollector(this, null),
                3);
    }

    // Emits the stored path points again whenever the path_point table changes.
    public final Flow2 observePathPoints() {
        PointDao dao = this.pathPointRepository.dao;
        // The query takes no bind arguments, so the argument count is 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(0, "SELECT * FROM path_point");
        // Room watches these tables and runs the query again after a write to any of them.
        String[] tableNames = new String[]{"path_point"};
        RouteCallable callable = new RouteCallable(5, dao, query);
        return CoroutineRoom.createFlow(dao.db,
                tableNames,
                callable);
    }
}
