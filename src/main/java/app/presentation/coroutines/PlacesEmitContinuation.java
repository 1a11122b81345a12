/*
 * Resume object for ResultFlow.emit that holds the resume value, a label and a FlowCollector, and
 * re-enters emit with itself when resumed.
 */
package app.presentation.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

// Continuation state of ResultFlow.emit.
public final class PlacesEmitContinuation extends ContinuationImpl {

  public Object result;

  public int label;

  public FlowCollector collector;

  public final ResultFlow flow;

  public PlacesEmitContinuation(ResultFlow flow, Continuation continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the top bit of label and calls emit with a null value. Whatever emit returns, including
    // a suspension marker, goes back to the resumer.
    this.label |= Integer.MIN_VALUE;
    return flow.emit(null, this);
  }
}
