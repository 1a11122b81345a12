/*
 * Carries a view model, an optimum route, two names, a route key and counters from one suspension
 * to the next. On resume it calls PathViewModel.createViewEntity again with itself as the
 * continuation.
 */
package app.presentation.coroutines;

import by.syvetia.transport.data.grpc.entities.GrpcOptimumRoute;
import by.syvetia.transport.presentation.viewmodel.PathViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of PathViewModel.createViewEntity.
public final class PathRouteContinuation extends ContinuationImpl {

  public Object result;

  public PathViewModel pathViewModel;

  public GrpcOptimumRoute optimumRoute;

  public String fromName;

  public String toName;

  public String routeKey;

  public int pageIndex;

  public int retries;

  public int state;

  public final PathViewModel viewModel;

  public PathRouteContinuation( final PathViewModel viewModel, final Continuation continuation ) {
    super(continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
      this.result = result;
      // The resume value is stored and the top bit of state is set before re-entry. The call
      // passes null as its second argument and returns whatever createViewEntity returns.
      this.state |= Integer.MIN_VALUE;
      return PathViewModel.createViewEntity( viewModel, null, this );
  }
}
