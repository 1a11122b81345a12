/*
 * Resume object for MappingCollector.emit that holds the resume value and a label, and re-enters
 * emit with itself on resume.
 */
package app.presentation.coroutines;

import app.flow.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of MappingCollector.emit.
public final class ZoneFlowContinuation extends ContinuationImpl {

  public Object result;
  
  public int label;

  public final MappingCollector flow;

  public ZoneFlowContinuation( final MappingCollector flow, Continuation continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend( final Object result ) {
    this.result = result;
    // The top bit of label is set first. emit is then called with a null value, and its return
    // value is passed straight back.
    this.label |= Integer.MIN_VALUE;
    return flow.emit( null, this );
  }
}
