/*
 * Click handler for the main drawer items, where the action chosen at construction decides which
 * MainActivityAction runs. Every branch does nothing unless the activity's created flag is set.
 * When it is set, the branch reloads data, closes the drawer and passes a MainActivityAction to
 * HandlerKt.waitAnimation.
 */
package app.handlers;

import android.view.View;

import app.analytics.AnalyticsLogger;

import databinding.ActivityMainBinding;

import by.syvetia.transport.presentation.ui.MainActivity;
import by.syvetia.transport.utils.utils.HandlerKt;

import kotlin.jvm.functions.Function0;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Maps the action to a code: 0 gives code 1, 1 gives 2, 2 gives 3, and 3 gives 4. Any other
     * value, such as 4 or 7, falls to default and gives code 5.
     */
    public final int action;
    public final MainActivity activity;
    public final ActivityMainBinding binding;

    public NavigationClickListener(MainActivity mainActivity, ActivityMainBinding navigationBinding, int i) {
        this.action = i;
        this.activity = mainActivity;
        this.binding = navigationBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                if (this.activity.created) {
                    this.activity.reloadData();
                    this.binding.drawerLayout.close();
                    HandlerKt.waitAnimation((Function0) new MainActivityAction(this.activity, 1));
                    return;
                }
                return;
            case 1:
                if (this.activity.created) {
                    this.activity.reloadData();
                    this.binding.drawerLayout.close();
                    HandlerKt.waitAnimation((Function0) new MainActivityAction(this.activity, 2));
                    return;
                }
                return;
            case 2:
                if (this.activity.created) {
                    this.activity.reloadData();
                    this.binding.drawerLayout.close();
                    HandlerKt.waitAnimation((Function0) new MainActivityAction(this.activity, 3));
                    return;
                }
                return;
            case 3:
                if (this.activity.created) {
                    this.activity.reloadData();
                    // Only this branch logs an analytics event, sent with the default property
                    // set.
                    AnalyticsLogger.logEvent("Clicked Write to Developers", AnalyticsLogger.defaultProperties);
                    this.binding.drawerLayout.close();
                    HandlerKt.waitAnimation((Function0) new MainActivityAction(this.activity, 4));
                    return;
                }
                return;
            default:
                if (this.activity.created) {
                    this.activity.reloadData();
                    this.binding.drawerLayout.close();
                    HandlerKt.waitAnimation((Function0) new MainActivityAction(this.activity, 5));
                    return;
                }
                return;
        }
    }
}
