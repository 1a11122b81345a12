/*
 * Holds the gRPC module in a public final field, fixed at construction, for the stream provider to
 * read.
 */
package app.data;

import app.grpc.GrpcModule;

/**
 * Hands the gRPC module to ScheduleStreamProvider (graph id 48), which builds its shared stream of
 * all routes over it.
 */
public final class ApiProvider {
    public final GrpcModule module;

    public ApiProvider(GrpcModule module) {
        this.module = module;
    }
}
