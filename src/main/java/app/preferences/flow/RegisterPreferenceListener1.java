/*
 * onStart hook of FeatureFlagsReader.observeRwStopsVisible. When collection begins, it registers
 * the kind-0 PreferenceProperty on the preferences, so later changes reach the state flow. It
 * returns Unit without suspending.
 */
package app.preferences.flow;

import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class RegisterPreferenceListener1 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedPreferences preferences;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public RegisterPreferenceListener1(SharedPreferences sharedPreferences, SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener, Continuation continuation) {
        super(2, continuation);
        this.preferences = sharedPreferences;
        this.listener = onSharedPreferenceChangeListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured preferences and listener into a new instance tied to the given
        // continuation, so each collection runs its own copy.
        return new RegisterPreferenceListener1(this.preferences, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The FlowCollector is cast but not used; only the registration matters.
        return ((RegisterPreferenceListener1) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, and then the listener is not registered.
        ResultKt.throwOnFailure(obj);
        this.preferences.registerOnSharedPreferenceChangeListener(this.listener);
        return Unit.INSTANCE;
    }
}
