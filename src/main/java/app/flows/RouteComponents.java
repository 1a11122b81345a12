/*
 * Groups the geocoding service, the route and places repositories and the gRPC client into one
 * holder whose fields are set once in the constructor.
 */
package app.flows;

import app.grpc.GrpcClient;

public final class RouteComponents {
   public final GeocodeService routeSource;
   public final RouteRepository routeRepo;
   public final PlacesRepository stateStore;
   public final GrpcClient logger;

   public RouteComponents(GeocodeService routeSource, RouteRepository routeRepo, PlacesRepository stateStore, GrpcClient logger) {
      this.routeSource = routeSource;
      this.routeRepo = routeRepo;
      this.stateStore = stateStore;
      this.logger = logger;
   }
}
