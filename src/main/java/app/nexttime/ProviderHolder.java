/*
 * Holds one RouteRepository in a final field set at construction.
 */
package app.nexttime;

import app.flows.RouteRepository;

public final class ProviderHolder {
    public final RouteRepository provider;

    public ProviderHolder(RouteRepository repo) {
        this.provider = repo;
    }
}
