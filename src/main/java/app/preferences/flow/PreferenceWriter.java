/*
 * Suspend lambda that, when run, registers its stored listener on its stored SharedPreferences and
 * finishes without suspending. It has the same shape as the onStart hooks
 * RegisterPreferenceListener1 and 2: a FlowCollector and a Continuation come in, Unit goes out.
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

public final class PreferenceWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedPreferences preferences;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public PreferenceWriter(SharedPreferences sharedPreferences, SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener, Continuation continuation) {
        super(2, continuation);
        this.preferences = sharedPreferences;
        this.listener = onSharedPreferenceChangeListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that carries the same preferences and listener, bound to
        // the new continuation.
        return new PreferenceWriter(this.preferences, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The collector argument is only cast and then dropped; an argument that is not a
        // FlowCollector throws ClassCastException.
        return ((PreferenceWriter) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If resumed with a failure, this rethrows before anything is registered.
        ResultKt.throwOnFailure(obj);
        this.preferences.registerOnSharedPreferenceChangeListener(this.listener);
        return Unit.INSTANCE;
    }
}
