package app.preferences.flow;

import android.content.SharedPreferences;

import ea.a_2;

import fa.i_2;

import app.inject.b_2;

import kotlin.coroutines.Continuation;

import ma.e_2;

import app.unsigned.f0_2;

import za.h_2;

/**
 * Coroutine step that registers the boolean-flow listener. FeatureFlagsReader gives it to v_2
 * along with the state flow.
 */
public final class RegisterPreferenceListener1 extends i_2 implements e_2 {
    public final SharedPreferences preferences;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public RegisterPreferenceListener1(SharedPreferences sharedPreferences, SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener, Continuation continuation) {
        super(2, continuation);
        this.preferences = sharedPreferences;
        this.listener = onSharedPreferenceChangeListener;
    }

    /**
     * Creates a fresh instance for each continuation, copying the preferences and listener, so the
     * step can be started again.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RegisterPreferenceListener1(this.preferences, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RegisterPreferenceListener1) create((h_2) obj, (Continuation) obj2)).invokeSuspend(f0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b_2.r0(obj);
        // SharedPreferences keeps listeners weakly, so this listener must stay strongly referenced
        // elsewhere to keep getting changes.
        this.preferences.registerOnSharedPreferenceChangeListener(this.listener);
        return f0_2.a;
    }
}
