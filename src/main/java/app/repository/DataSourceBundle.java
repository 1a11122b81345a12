package app.repository;

import app.data.DataDao;

import app.dispatch.AppDispatchers;

/**
 * Pairs a DataDao with the dispatchers its work runs on.
 */
public final class DataSourceBundle {

    public final DataDao dao;

    public final AppDispatchers dispatcher;

    public DataSourceBundle(DataDao dao, AppDispatchers dispatcher) {
        this.dao = dao;
        this.dispatcher = dispatcher;
    }
}
