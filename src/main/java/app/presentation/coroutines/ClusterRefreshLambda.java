/*
 * Replaces the view model's cluster items with the list given at construction, then hands them to
 * the app's ClusterLayer when ClusterViewModel.shouldShowClusters allows it and otherwise clears
 * the clusters. create ignores its argument and copies the model and list; invoke runs the copy's
 * body once and returns Unit.
 */
package app.presentation.coroutines;

import by.syvetia.transport.App;
import by.syvetia.transport.presentation.viewmodel.ClusterViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;


import app.map.markers.ClusterLayer;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

public final class ClusterRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final List clusters;
   public final ClusterViewModel model;

   public ClusterRefreshLambda(ClusterViewModel model, List clusters, Continuation continuation) {
      super(2, continuation);
      this.model = model;
      this.clusters = clusters;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ClusterRefreshLambda(this.model, this.clusters, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ClusterRefreshLambda lambda = (ClusterRefreshLambda) this.create(scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ClusterViewModel model = this.model;
      ArrayList clusterItems = model.clusterItems;
      // Clear and addAll run under the list's monitor, so code that also locks clusterItems never
      // sees it half replaced.
      synchronized (clusterItems) {
         clusterItems.clear();
         clusterItems.addAll(this.clusters);
      }
      if (ClusterViewModel.shouldShowClusters(model)) {
         // The cluster manager must be a ClusterLayer; any other type throws ClassCastException on
         // the cast below.
         App app = App.getApp();
         ((ClusterLayer) app.getControllers().clusterManager).updateClusters(clusterItems);
      } else {
         model.clearClusters();
      }

      return Unit.INSTANCE;
   }
}
