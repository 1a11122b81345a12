/*
 * Resumes a suspended owner.getTripSchedule call: invokeSuspend stores the resumed value, sets the
 * top bit of stateBits, and calls getTripSchedule again with this continuation.
 */
package messages;

import fa.ContinuationBase;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends ContinuationBase {

	public final MobileClient owner;
	public Object result;
	public int stateBits; 

	public SuspendContinuation2(MobileClient owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.stateBits |= 0x80000000;
		return owner.getTripSchedule(null, this);
	}
}
