package app.nexttime;

import app.data.ApiProvider;
import app.grpc.AllRoutesFlow;
import app.grpc.GrpcModule;
import app.flows.ResultMapper;
import app.flow.FlowMapper;
import k8.p_2;
import app.coroutine.jobs.b0_2;
import window.tracker.FlowBuilder;
import za.f1_2;
import za.g1_2;
import za.i_2;
import za.x_2;

import kotlin.coroutines.Continuation;

/**
 * Builds the shared stream of all routes from the gRPC module held by the ApiProvider.
 */
public final class ScheduleStreamProvider implements RouteSettingsProvider {
    public final ApiProvider api;
    public final f1_2 channel;

    public ScheduleStreamProvider(ApiProvider api) {
        this.api = api;
        // Channel created once per provider and passed into each stream through this instance.
        this.channel = g1_2.b(1, 0, null, 6);
    }

    public final FlowBuilder observe() {
        GrpcModule tag = (GrpcModule) api.module;
        // Fails with a NullPointerException if the module is null, before any flow is built.
        tag.getClass();
        AllRoutesFlow routesFlow = new AllRoutesFlow(tag, (Continuation) null);
        i_2 flow = new i_2(routesFlow);
        ResultMapper mapper = new ResultMapper(1, (Continuation) null);
        x_2 mappedFlow = new x_2(flow, mapper);
        // The steps run in order: route source, result mapping, flow mapping, then sharing.
        FlowMapper flowMapper = new FlowMapper(mappedFlow, 7);
        p_2 shared = b0_2.X(flowMapper);
        FlowBuilder result = new FlowBuilder(3, shared, this);
        return result;
    }
}
