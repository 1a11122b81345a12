/*
 * Suspend block that starts two child coroutines for a MainViewModel inside a CoroutineScope and
 * returns at once. create copies the view model into a fresh instance and keeps the scope argument
 * in scope. invoke runs invokeSuspend straight away. Both jobs use the default start and no extra
 * context, so they run concurrently in that scope and neither is awaited here.
 */
package app.presentation.coroutines;

import by.syvetia.transport.presentation.viewmodel.MainViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class MainViewModelLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create; invokeSuspend casts it to CoroutineScope as the scope to launch into.
    */
   public Object scope;

   public final MainViewModel viewModel;

   public MainViewModelLoader(final MainViewModel model, final Continuation continuation) {
      super(2, continuation);
      this.viewModel = model;
   }

   @Override
   public final Continuation create(final Object value, final Continuation continuation) {
      final MainViewModelLoader loader = new MainViewModelLoader(this.viewModel, continuation);
      loader.scope = value;
      return loader;
   }

   @Override
   public final Object invoke(final Object scope, final Object continuation) {
      return ((MainViewModelLoader) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      final CoroutineScope scope = (CoroutineScope) this.scope;
      MainViewModel model = this.viewModel;
      // Launches both jobs of the view model in this scope.
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainViewModelFirstJob(model, null));
      // This job is launched after the first, but launch does not wait for the first job, so
      // nothing fixes which of the two runs first.
      BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MainViewModelSecondJob(model, null));
      return Unit.INSTANCE;
   }
}
