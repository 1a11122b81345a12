/*
 * Holds one call with an int argument as a Runnable to be run later; kind chooses how run() casts
 * target and what it does with argument. The two-argument constructor fixes kind 0, a smooth
 * scroll of a PagerRecyclerView to position argument, while the three-argument one lets the caller
 * choose. run() casts without checking, so a target that does not match its kind throws
 * ClassCastException.
 */
package app.pager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import client.GrpcClient;
import stream.Session;
import stream.Sink;
import stream.SubscriptionHolder;

public final class DeferredPagerAction implements Runnable {
    /**
     * Kinds 0 to 3 each have their own branch in run(); every other value falls to the default
     * branch.
     */
    public final int kind;
    public final Object target;
    public final int argument;

    public DeferredPagerAction(PagerRecyclerView pagerRecyclerView, int argument) {
        this.kind = 0;
        this.argument = argument;
        this.target = pagerRecyclerView;
    }

    public DeferredPagerAction(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0:
                ((RecyclerView) this.target).smoothScrollToPosition(this.argument);
                return;
            case 1:
                ((SystemForegroundService) this.target).i.cancel(this.argument);
                return;
            // Writes only while the client's sink is open; a Throwable from the write is logged on
            // the session and the sink is then closed, so the failure does not escape run().
            case 2:
                GrpcClient grpcClient = (GrpcClient) this.target;
                Sink sink = (Sink) grpcClient.sink;
                if (!sink.isClosed()) {
                    try {
                        ((Sink) ((GrpcClient) this.target).sink).write(this.argument);
                        return;
                    } catch (Throwable th) {
                        ((Session) grpcClient.session).logError(th);
                        ((Sink) grpcClient.sink).close();
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                ((Session) this.target).output.write(this.argument);
                return;
            // Passes argument to request on the holder's subscription.
            default:
                ((SubscriptionHolder) this.target).subscription.request(this.argument);
                return;
        }
    }
}
