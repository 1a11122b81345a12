/*
 * Coroutine block that takes a list, wraps it in a WrappedList and makes it the item source of the
 * captured ItemsAdapter, then tells the adapter to redraw. create stores the incoming list in L$0
 * on a fresh instance. invoke builds that instance and runs invokeSuspend, which does all the work
 * in one step without suspending.
 */
package app.handlers;

import app.ui.stops.ItemsAdapter;

import collections.WrappedList;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AdapterUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ItemsAdapter adapter;

    public AdapterUpdater(ItemsAdapter itemsAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = itemsAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdapterUpdater adapterUpdater = new AdapterUpdater(this.adapter, continuation);
        adapterUpdater.L$0 = obj;
        return adapterUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AdapterUpdater) create((List) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        WrappedList wrappedList = new WrappedList(list);
        ItemsAdapter itemsAdapter = this.adapter;
        // Replaces the adapter's item source as a whole. Without the notifyDataSetChanged call
        // that follows, the list view would keep showing the old rows.
        itemsAdapter.items = wrappedList;
        itemsAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
