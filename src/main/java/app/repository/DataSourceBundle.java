package app.repository;

import dao.AddressDaoBase;

import dispatchers.AppDispatchers;

/**
 * Pairs the address DAO with the dispatchers its work runs on.
 */
public final class DataSourceBundle {

    public final AddressDaoBase dao;

    public final AppDispatchers dispatcher;

    public DataSourceBundle(AddressDaoBase dao, AppDispatchers dispatcher) {
        this.dao = dao;
        this.dispatcher = dispatcher;
    }
}
