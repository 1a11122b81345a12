/*
 * On resume, stores the result and calls b_2.U again with this object as its continuation and
 * nulls for its other arguments.
 */
package app.data;

import fa.c_2;
import j9.b_2;
import kotlin.coroutines.Continuation;
import app.favorite.model.SearchedAddressEntity;

// Holds the suspended state of the address transaction function.
public final class RouteSyncContinuation extends c_2 {
    public AddressStore store;
    public SearchedAddressEntity searchedAddress;
    public int labelBits;
    public Object result;

    @Override // fa.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, leaving the low 31 bits of labelBits as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return b_2.U(null, null, null, this);
    }

    public RouteSyncContinuation(Continuation continuation) {
        super(continuation);
    }
}
