/*
 * Suspend lambda that receives a list of clusters, converts it to TransportClusterLocation values
 * and launches a ClusterRefreshLambda on the view model's IO dispatcher to store and show them.
 * create makes a fresh copy holding the argument in data, and invoke runs that copy's body once.
 */
package app.presentation.coroutines;

import by.syvetia.transport.data.grpc.GrpcConverterKt;
import by.syvetia.transport.data.grpc.response.TransportClusterLocation;
import by.syvetia.transport.presentation.viewmodel.ClusterViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClusterLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object data;
   public final ClusterViewModel model;

   public ClusterLoadLambda(ClusterViewModel model, Continuation continuation) {
      super(2, continuation);
      this.model = model;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ClusterLoadLambda clusterLoadLambda = new ClusterLoadLambda(this.model, continuation);
      clusterLoadLambda.data = value;
      return clusterLoadLambda;
   }

   @Override
   public final Object invoke(Object clusters, Object continuation) {
      ClusterLoadLambda lambda = (ClusterLoadLambda) this.create(clusters, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // The body never returns the suspension marker, so Unit is returned directly.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      List clusters = (List) this.data;
      // An empty list launches nothing, so the clusters already held stay as they are.
      if (!clusters.isEmpty()) {
         List<TransportClusterLocation> locations = GrpcConverterKt.convertListClusterInfoToLocalData(clusters);
         ClusterViewModel model = this.model;
         // launch returns at once; the refresh runs in viewModelScope, which is cancelled when the
         // view model is cleared.
         BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.dispatchers.io, CoroutineStart.DEFAULT, new ClusterRefreshLambda(model, locations, null));
      }

      return Unit.INSTANCE;
   }
}
