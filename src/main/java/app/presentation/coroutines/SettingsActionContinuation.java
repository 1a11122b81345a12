/*
 * Carries out one settings screen action in a suspend block, then refreshes the settings state.
 * Four toggle actions flip a feature flag by reading it and writing the negation back under a
 * preference key. A theme change updates the theme manager and launches a block that opens the
 * theme sheet; a locale change may store the code, applies app locales through AppCompatDelegate,
 * records a flag and launches a block that opens the language sheet. Both change actions do
 * nothing when the choice equals the current one, and any other action only refreshes.
 */
package app.presentation.coroutines;

import by.syvetia.transport.data.utils.theme.ThemeType;
import by.syvetia.transport.presentation.compose.screens.settings.tools.SettingsAction;
import by.syvetia.transport.presentation.viewmodel.SettingsViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import locale.AppLocale;
import locale.LocaleManager;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.lifecycle.ViewModelKt;
import app.preferences.flow.FeatureFlag;
import app.preferences.flow.FeatureFlagsReader;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import validation.LocaleCodeValidator;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SettingsActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SettingsAction action;
    public final SettingsViewModel viewModel;

    public SettingsActionContinuation(SettingsAction action, SettingsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SettingsActionContinuation(this.action, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SettingsActionContinuation block = (SettingsActionContinuation) this.create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SettingsAction action = this.action;
        Object favoriteOnly = SettingsAction.ShowOnlyFavoriteRouteOnMap.INSTANCE;
        // The toggle actions are singletons matched with equals; the change actions carry data and
        // are matched by type.
        boolean isFavoriteOnly = Intrinsics.areEqual(action, favoriteOnly);
        SettingsViewModel viewModel = this.viewModel;
        FeatureFlagsReader preferences;
        boolean enabled;

        if (isFavoriteOnly) {
            preferences = viewModel.preferences;
            // Example: a flag read as true is stored as false, so each run flips it; the key is
            // written as a literal string, not taken from the FeatureFlag.
            enabled = !preferences.isEnabled(FeatureFlag.SHOW_ONLY_FAVORITE_ROUTES);
            preferences.preferences.putBoolean("SHOW_ONLY_FAVORITE_ROUTES", enabled);

        } else if (Intrinsics.areEqual(action, SettingsAction.ShowSpecInformation.INSTANCE)) {
            preferences = viewModel.preferences;
            enabled = !preferences.isEnabled(FeatureFlag.SHOW_EQUIPMENT_ON_MAP);
            preferences.preferences.putBoolean("SHOW_EQUIPMENT_ON_MAP", enabled);

        } else if (Intrinsics.areEqual(action, SettingsAction.ShowTPayInformation.INSTANCE)) {
            preferences = viewModel.preferences;
            enabled = !preferences.isEnabled(FeatureFlag.SHOW_TPAY);
            preferences.preferences.putBoolean("SHOW_TPAY", enabled);

        } else if (Intrinsics.areEqual(action, SettingsAction.ShowTrafficCategoryInformation.INSTANCE)) {
            preferences = viewModel.preferences;
            enabled = !preferences.isEnabled(FeatureFlag.SHOW_TRAFFIC_CATEGORY_INFO);
            preferences.preferences.putBoolean("SHOW_TRAFFIC_CATEGORY_INFO", enabled);

        } else if (action instanceof SettingsAction.ChangeTheme) {
            SettingsAction.ChangeTheme changeTheme = (SettingsAction.ChangeTheme) action;
            // When the chosen theme is already current, both the update and the theme sheet are
            // skipped.
            if (changeTheme.getThemeType() != viewModel.themeManager.getCurrentTheme()) {
                ThemeType themeType = changeTheme.getThemeType();
                viewModel.themeManager.updateTheme(themeType);
                // The sheet opens in a separate coroutine on the view-model scope rather than
                // inline.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowThemeSheetContinuation(viewModel, null));
            }

        } else if (action instanceof SettingsAction.ChangeLocale) {
            SettingsAction.ChangeLocale changeLocale = (SettingsAction.ChangeLocale) action;
            AppLocale selected = changeLocale.getLocale();
            // Compared by identity with LocaleManager's current locale; picking the current one
            // changes nothing.
            if (selected != LocaleManager.currentLocale()) {
                String code = changeLocale.getLocale().code;
                LocaleManager localeManager = viewModel.localeManager;
                // A blank code and a code accepted by matchesDefault both clear the app locale
                // list; only other codes are applied as language tags.
                if (!StringsKt.isBlank(code)) {
                    if (!LocaleCodeValidator.matchesDefault(code)) {
                        // The code is saved only on this path; both clearing paths leave any
                        // stored code as it was.
                        localeManager.storage.putString("LOCALE_CODE", code);
                        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code));
                    } else {
                        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
                    }
                } else {
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
                }
                AppLocale newLocale = changeLocale.getLocale();
                boolean isRussian = newLocale == AppLocale.RUSSIAN;
                // Stores true only for RUSSIAN and false for every other locale, including on the
                // clearing paths.
                viewModel.preferences.preferences.putBoolean("IS_SHOWN_LANGUAGE_NOTIFICATION", isRussian);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowLanguageSheetContinuation(viewModel, null));
            }
        }

        // Runs for every action, including ones matching no branch and unchanged theme or locale
        // choices.
        viewModel.refreshSettingsState();
        return Unit.INSTANCE;
    }
}
