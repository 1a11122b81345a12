/*
 * Interface with no added members: a ScopedProvider is an InstanceProvider, and the caching
 * wrappers here implement it.
 */
package app.inject;

import provider.InstanceProvider;

public interface ScopedProvider extends InstanceProvider {
}
