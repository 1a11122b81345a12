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
 * Writes nothing to the preferences: its only effect is to register the given listener when the
 * step runs.
 */
public final class PreferenceWriter extends i_2 implements e_2 {
    public final SharedPreferences preferences;
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;

    public PreferenceWriter(SharedPreferences sharedPreferences, SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener, Continuation continuation) {
        super(2, continuation);
        this.preferences = sharedPreferences;
        this.listener = onSharedPreferenceChangeListener;
    }

    /**
     * Each continuation gets its own copy holding the same preferences and listener.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PreferenceWriter(this.preferences, this.listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreferenceWriter) create((h_2) obj, (Continuation) obj2)).invokeSuspend(f0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b_2.r0(obj);
        // Registering the same listener twice has no extra effect, because SharedPreferences keeps
        // listeners in a set.
        this.preferences.registerOnSharedPreferenceChangeListener(this.listener);
        return f0_2.a;
    }
}
