/*
 * Wraps a database object and a key so that invoking it with a continuation forwards all three to
 * e_2.M and returns that call's result.
 */
package app.data;

import f5.e_2;
import kotlin.coroutines.Continuation;
import ma.c_2;

final public class SuspendInvoker implements c_2 {
    public final DetailsBuilder database;
    public final long key;

    public SuspendInvoker(DetailsBuilder database, long key) {
        this.database = database;
        this.key = key;
    }

    @Override
    public final Object invoke(Object o) {
        Continuation continuation = (Continuation) o;
        return e_2.M(database, key, continuation);
    }
}
