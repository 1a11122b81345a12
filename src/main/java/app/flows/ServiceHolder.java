/*
 * Holds one GrpcModule reference, set once in the constructor.
 */
package app.flows;

import app.grpc.GrpcModule;

public final class ServiceHolder {
   public final GrpcModule service;

   public ServiceHolder(GrpcModule service) {
      this.service = service;
   }
}
