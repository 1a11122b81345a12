/*
 * Builds a server-time pipeline from the gRPC all-routes flow and exposes a replaying shared flow,
 * channel, through getStream. observe() passes the routes flow through
 * ServerTimeFlows.serverTimeZoneFlow and catchErrors, maps it with FlowMapper, drops consecutive
 * repeats and hands the result, together with this provider, to a FlowBuilder.
 */
package app.nexttime;

import app.data.ApiProvider;
import app.grpc.AllRoutesFlow;
import app.grpc.GrpcModule;
import app.flows.ResultMapper;
import app.flow.FlowMapper;
import by.syvetia.transport.data.utils.ServerTime;
import window.tracker.FlowBuilder;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import kotlin.coroutines.Continuation;

public final class ScheduleStreamProvider implements RouteSettingsProvider, ServerTimeSource {
    public final ApiProvider api;
    public final MutableSharedFlow<ServerTime> channel;

    public ScheduleStreamProvider(ApiProvider api) {
        this.api = api;
        // Replay of 1 with no extra buffer and SUSPEND on overflow, so a new collector first gets
        // the latest value and emitters wait while a collector lags.
        this.channel = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
    }

    /** The server times StateCollector's kind 6 works out from the stream observe() builds. */
    @Override
    public MutableSharedFlow<ServerTime> getStream() {
        return channel;
    }

    public final FlowBuilder observe() {
        GrpcModule tag = (GrpcModule) api.module;
        // getClass() throws NullPointerException if api.module is null, before any flow is built;
        // the cast above fails unless the module is a GrpcModule.
        tag.getClass();
        AllRoutesFlow routesFlow = new AllRoutesFlow(tag);
        Flow flow = ServerTimeFlows.serverTimeZoneFlow(routesFlow);
        ResultMapper mapper = new ResultMapper(1, (Continuation) null);
        Flow mappedFlow = ServerTimeFlows.catchErrors(flow, mapper);
        FlowMapper flowMapper = new FlowMapper(mappedFlow, 7);
        // Consecutive equal values are dropped, so only changes reach the FlowBuilder.
        Flow shared = FlowKt.distinctUntilChanged(flowMapper);
        FlowBuilder result = new FlowBuilder(3, shared, this);
        return result;
    }
}
