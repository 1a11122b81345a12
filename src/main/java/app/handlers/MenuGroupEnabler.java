/*
 * Coroutine block that turns on the navigation_items_group of the captured MainActivity's bottom
 * navigation menu. invoke casts its argument to CoroutineScope but does not use it. create binds a
 * new instance to the same activity, and the work completes without suspending.
 */
package app.handlers;

import app.di2.R_ids;

import by.syvetia.transport.presentation.ui.MainActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MenuGroupEnabler extends SuspendLambda implements Function2 {
    public final MainActivity $activity;

    public MenuGroupEnabler(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MenuGroupEnabler(this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MenuGroupEnabler) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any failure carried by the resume value is thrown here, so the menu is updated only on a
        // normal resume.
        ResultKt.throwOnFailure(obj);
        ((BottomNavigationView) this.$activity.getMainBinding().content.bottomNavigation).getMenu().setGroupEnabled(R_ids.navigation_items_group, true);
        return Unit.INSTANCE;
    }
}
