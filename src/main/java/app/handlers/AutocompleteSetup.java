/*
 * Coroutine block that takes a list and sets up the activity's search autocomplete field. It gives
 * the dropdown a background in the background_color resource and attaches a new
 * AutocompleteAdapter built from the App instance, the list and three activity fields. create
 * keeps the list in L$0 on a fresh instance, and invoke builds that instance and runs
 * invokeSuspend at once. The activity's searchAutoCompleteHelper, localeManager and dispatchers
 * must be assigned before this runs. If any of them is null, an
 * UninitializedPropertyAccessException naming that field is thrown and no adapter is set.
 */
package app.handlers;

import android.graphics.drawable.ColorDrawable;
import android.widget.AutoCompleteTextView;

import app.di2.ColorResources;
import app.ui.stops.AutocompleteAdapter;

import by.syvetia.transport.App;
import by.syvetia.transport.data.utils.search.SearchAutocompleteHelper;
import by.syvetia.transport.presentation.ui.RoutePointSearchActivity;

import compat.ContextColors;

import dispatchers.AppDispatchers;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import locale.LocaleManager;

public final class AutocompleteSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final RoutePointSearchActivity activity;

    public AutocompleteSetup(RoutePointSearchActivity routePointSearchActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = routePointSearchActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AutocompleteSetup autocompleteSetup = new AutocompleteSetup(this.activity, continuation);
        autocompleteSetup.L$0 = obj;
        return autocompleteSetup;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AutocompleteSetup) create((List) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = (List) this.L$0;
        RoutePointSearchActivity activity = this.activity;
        // The color is resolved through ContextColors against the application context rather than
        // the activity. It is set before the adapter exists.
        activity.getBinding().searchInput.setDropDownBackgroundDrawable(new ColorDrawable(ContextColors.getColor(activity.getApplicationContext(), ColorResources.background_color)));
        AutoCompleteTextView autoCompleteTextView = activity.getBinding().searchInput;
        App app = App.getInstance();
        SearchAutocompleteHelper searchAutoCompleteHelper = activity.searchAutoCompleteHelper;
        // The checks run in the order helper, locale manager, dispatchers. The first missing field
        // ends the block before setAdapter is reached.
        if (searchAutoCompleteHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchAutoCompleteHelper");
            throw null;
        }
        LocaleManager localeManager = activity.localeManager;
        if (localeManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localeManager");
            throw null;
        }
        AppDispatchers dispatchers = activity.dispatchers;
        if (dispatchers == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dispatchers");
            throw null;
        }
        // Taps on suggestions go to a RoutePointSearchClickHandler built from the same activity
        // and the value 2.
        autoCompleteTextView.setAdapter(new AutocompleteAdapter(app, searchAutoCompleteHelper, list, dispatchers, localeManager, new RoutePointSearchClickHandler(activity, 2)));
        return Unit.INSTANCE;
    }
}
