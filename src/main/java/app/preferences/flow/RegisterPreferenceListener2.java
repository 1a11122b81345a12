/*
 * onStart hook of PreferenceStore.observe. When a collector starts, it registers the kind-1 (Long)
 * PreferenceProperty, so later changes to the observed key update the state flow. It completes at
 * once with Unit.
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

public final class RegisterPreferenceListener2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedPreferences preferences;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public RegisterPreferenceListener2(SharedPreferences sharedPreferences, SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener, Continuation continuation) {
        super(2, continuation);
        this.preferences = sharedPreferences;
        this.listener = onSharedPreferenceChangeListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Gives every new collection its own instance, holding the same preferences and listener,
        // bound to that collection's continuation.
        return new RegisterPreferenceListener2(this.preferences, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The collector passed in is cast and ignored; registration is the whole effect.
        return ((RegisterPreferenceListener2) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any registration happens.
        ResultKt.throwOnFailure(obj);
        this.preferences.registerOnSharedPreferenceChangeListener(this.listener);
        return Unit.INSTANCE;
    }
}
