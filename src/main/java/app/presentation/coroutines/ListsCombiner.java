/*
 * Concatenates three lists into a new ArrayList as a four-argument suspend block. The mode field
 * picks the order: 0 gives second, first, third, and any other value gives first, second, third.
 * invoke hands its arguments to combine. combine builds a fresh combiner, stores the lists in its
 * three fields and runs invokeSuspend directly, returning the result without suspending.
 */
package app.presentation.coroutines;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

// Joins three lists into one; mode 0 puts the second list before the first.
public final class ListsCombiner extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

   public final int mode;

   /**
    * Filled in by combine before invokeSuspend runs; each must be non-null, since addAll throws on
    * a null collection.
    */
   public List primaryList;
   public List secondaryList;
   public List tertiaryList;

   public ListsCombiner( int mode, Continuation continuation ) {
      super(4, continuation);

     this.mode = mode;
   }

  public final ArrayList combine(List first, List second, List third, Continuation continuation) {
    Unit unit = Unit.INSTANCE;
    // The two branches differ only in the mode given to the new instance. Any nonzero mode becomes
    // 1, which keeps the same order.
    switch( mode ) {
      case 0: {
        ListsCombiner combiner = new ListsCombiner( 0, continuation );
        combiner.primaryList = first;
        combiner.secondaryList = second;
        combiner.tertiaryList = third;
        return (ArrayList) combiner.invokeSuspend(unit);
      }
      default: {
        ListsCombiner combiner = new ListsCombiner( 1, continuation );
        combiner.primaryList = first;
        combiner.secondaryList = second;
        combiner.tertiaryList = third;
        return (ArrayList) combiner.invokeSuspend(unit);
      }
    }
  }

  @Override
  public final Object invoke( final Object first, final Object second, final Object third, final Object continuation ) {
    // Both cases make the same call; the mode takes effect inside combine and invokeSuspend.
    switch( mode ) {
      case 0:
        return combine( (List) first, (List) second, (List) third, (Continuation) continuation );
      default:
        return combine( (List) first, (List) second, (List) third, (Continuation) continuation );
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    switch( mode ) {
      case 0: {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        List firstData = this.primaryList;
        List secondData = this.secondaryList;
        List thirdData = this.tertiaryList;

        ArrayList combined = new ArrayList();

        // Example: first [a], second [b, c], third [d] give [b, c, a, d].
        combined.addAll( (Collection) secondData );
        combined.addAll( (Collection) firstData );

        combined.addAll( (Collection) thirdData );
        return combined;
      }
      default: {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure( result );
        List firstData = primaryList;
        List secondData = secondaryList;
        List thirdData = tertiaryList;

        ArrayList combined = new ArrayList();

        // The same example gives [a, b, c, d] here. Duplicates across the lists are kept in both
        // modes.
        combined.addAll( (Collection) firstData );
        combined.addAll( (Collection) secondData );

        combined.addAll( (Collection) thirdData );

        return combined;
      }
      }
    }
}
