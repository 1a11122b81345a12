package app.data;

import f5.e_2;
import j9.b_2;
import kotlin.coroutines.Continuation;
import ma.c_2;
import app.favorite.model.FavoriteStopEntity;
import app.favorite.model.Place;
import app.favorite.model.SearchedAddressEntity;

import java.util.List;

public final class DaoInvoker implements c_2 {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int kind;

    public DaoInvoker(Object arg1, int kind, Object arg2, Object arg3) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override // ma.c_2
    public final Object invoke(Object continuation) {
        int i = this.kind;
        Object third = this.arg3;
        Object second = this.arg2;
        Object first = this.arg1;
        // Kind 0 expects an AddressDao, a Place and a SearchedAddressEntity, and any other kind a
        // FavoriteStopsDatabase, an entity and a List. A mismatch fails when cast.
        switch (i) {
            case 0:
                ((AddressDao) first).getClass();
                return b_2.U((AddressDao) first, (Place) second, (SearchedAddressEntity) third, (Continuation) continuation);
            default:
                ((FavoriteStopsDatabase) first).getClass();
                return e_2.x((FavoriteStopsDatabase) first, (FavoriteStopEntity) second, (List) third, (Continuation) continuation);
        }
    }
}
