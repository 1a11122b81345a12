/*
 * Holds suspended state for DaoUtil.deleteRoutesNotIn. On resume it saves the result, sets the
 * sign bit of label to flag a resumed call, and re-enters that method with itself.
 */
package app.data;

import app.coroutine.ContinuationBase;
import app.util.DaoUtil;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class DeleteContinuation
extends ContinuationBase {
  public FavoriteRoutesDao dao;
  public List routes;
  public int label;
  public Object result;

  public DeleteContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return DaoUtil.deleteRoutesNotIn(null, null, null, this);
  }
}
