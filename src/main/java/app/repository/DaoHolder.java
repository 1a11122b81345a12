/*
 * Wraps one PointDao, fixed at construction, for callers to read directly.
 */
package app.repository;

import app.data.PointDao;

public final class DaoHolder {

    public final PointDao dao;

    public DaoHolder(PointDao dao) {
        this.dao = dao;
    }
}
