/*
 * Resume object for StateCollector.emit that keeps the resume value and a label, and calls emit
 * again with itself whenever the coroutine resumes.
 */
package app.presentation.coroutines;

import app.sync.StateCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of StateCollector.emit.
public final class SettingsFlowContinuation extends ContinuationImpl {

  public Object result;

  public int label;

  public final StateCollector flow;

  public SettingsFlowContinuation( final StateCollector flow, Continuation continuation) {
    super(continuation);
    this.flow = flow;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // The top bit of label is set before re-entry. null is passed as the value, and emit's result,
    // which may be a suspension marker, is returned unchanged.
    this.label |= Integer.MIN_VALUE;
    return flow.emit( null, this );
    }
   }
