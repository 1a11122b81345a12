/*
 * Holds the schedule screen's state as flows and builds the content of its filter bottom sheets.
 * The constructor takes the transport type and layout from SharedPreferences, the language from
 * LocaleManager and the filter from the two selection stores. It then passes itself to five
 * ScheduleLaunchesKt launchers that run on scope. buildBottomSheetState turns the selections kept
 * in the route-type and transport stores into checkable sheet items, and openFilterBottomSheet
 * hands the chosen type to ScheduleLaunchesKt. Readers get layoutState through getScheduleState or
 * visibleLayoutState, which are the same object.
 */
package by.syvetia.transport.presentation.viewmodel;


import android.content.SharedPreferences;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import by.syvetia.transport.data.utils.SettingsBottomSheetsElement;
import by.syvetia.transport.data.utils.types.RoutesShowTypes;
import by.syvetia.transport.data.utils.types.ScheduleLayoutTypes;
import by.syvetia.transport.presentation.compose.screens.schedule.components.filter.ScheduleFilterBottomSheetType;
import by.syvetia.transport.presentation.compose.screens.schedule.state.BottomSheetState;
import by.syvetia.transport.presentation.compose.screens.schedule.state.BottomSheetUiState;
import by.syvetia.transport.presentation.compose.screens.schedule.state.NewScheduleState;
import by.syvetia.transport.presentation.compose.screens.settings.tools.ScheduleBottomSheetElement;
import by.syvetia.transport.utils.mappers.PlaceMapper;
import by.syvetia.transport.utils.mappers.ScheduleMapper;

import app.presentation.coroutines.ScheduleLaunchesKt;

import locale.LocaleManager;

import app.di2.R_strings;

import dispatchers.AppDispatchers;

import java.util.ArrayList;

import routes.settings.RoutesSettingsStore;

import schedule.ScheduleFilterStore;

import app.preferences.flow.PreferenceStore;

import profile.ProfileBuilder;

import app.nexttime.PlacesRepository;
import app.nexttime.ProviderHolder;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

import by.syvetia.transport.data.utils.types.RouteType;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * ViewModel экрана расписаний.
 */
public final class ScheduleViewModel extends ViewModel {

    public final PlacesRepository placesUseCase;
    public final ProviderHolder scheduleRoutesUseCase;
    public final PreferenceStore preferencesManager;
    public final LocaleManager localeManager;
    public final PlaceMapper placeMapper;
    public final ScheduleMapper scheduleMapper;
    /**
     * Holds the transport-type selections that buildBottomSheetState reads for the TRANSPORT
     * sheet.
     */
    public final ScheduleFilterStore trafficCategoryProvider;
    /**
     * Holds the route-type selections that are read for the ROUTES sheet.
     */
    public final RoutesSettingsStore routeTypesProvider;

    public final CoroutineScope scope;

    // Выбранный тип транспорта
    public final MutableStateFlow transportTypeState;

    /**
     * Replays the last emitted event to each new collector (replay 1, no extra buffer). When
     * collectors lag, an emit suspends rather than dropping events.
     */
    public final MutableSharedFlow eventChannel;

    // Текущий язык приложения
    public final MutableStateFlow localeState;

    /** The (transport type, language) pair ScheduleCombiner builds; ScheduleLoadLambda lists the routes by it. */
    public final MutableStateFlow<kotlin.Pair<Object, Object>> scheduleQueryState = StateFlowKt.MutableStateFlow(null);

    // Основное состояние экрана
    public final MutableStateFlow layoutState;

    // Ссылка на то же состояние, что и layoutState
    public final MutableStateFlow visibleLayoutState;

    // Состояние нижнего sheet с настройками фильтров
    public final MutableStateFlow bottomSheetState;

    /** The ids checked in the filter sheets (transport types, route types); ScheduleLoadLambda keeps the routes they let through. */
    public final MutableStateFlow<kotlin.Pair<java.util.List<Integer>, java.util.List<Integer>>> filter;

    /**
     * Field order matters. Both selection stores are assigned before buildBottomSheetState and
     * checkedFilters read them, and the launchers run last because each receives this with every
     * field already set.
     */
    public ScheduleViewModel(
            PlacesRepository placesUseCase,
            ProviderHolder scheduleRoutesUseCase,
            PreferenceStore preferencesManager,
            LocaleManager localeManager,
            PlaceMapper placeMapper,
            ScheduleMapper scheduleMapper,
            ScheduleFilterStore trafficCategoryProvider,
            RoutesSettingsStore routeTypesProviderSchedule,
            AppDispatchers appDispatchers) {
        super();
        Intrinsics.checkNotNullParameter(placesUseCase, "placesUseCase");
        Intrinsics.checkNotNullParameter(scheduleRoutesUseCase, "scheduleRoutesUseCase");
        Intrinsics.checkNotNullParameter(preferencesManager, "preferencesManager");
        Intrinsics.checkNotNullParameter(localeManager, "localeManager");
        Intrinsics.checkNotNullParameter(trafficCategoryProvider, "trafficCategoryProvider");
        Intrinsics.checkNotNullParameter(routeTypesProviderSchedule, "routeTypesProviderSchedule");
        Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
        this.placesUseCase = placesUseCase;
        this.scheduleRoutesUseCase = scheduleRoutesUseCase;
        this.preferencesManager = preferencesManager;
        this.localeManager = localeManager;
        this.placeMapper = placeMapper;
        this.scheduleMapper = scheduleMapper;
        this.trafficCategoryProvider = trafficCategoryProvider;
        this.routeTypesProvider = routeTypesProviderSchedule;
        // Shares viewModelScope's job, so coroutines started here are cancelled when the view
        // model is cleared. It runs on the main dispatcher and carries a ProfileBuilder element.
        this.scope = CoroutineScopeKt.CoroutineScope(
            ViewModelKt.getViewModelScope(this).getCoroutineContext()
                .plus(appDispatchers.main)
                .plus(new ProfileBuilder(10)));
        SharedPreferences prefs = preferencesManager.preferences;
        // Starts from the last saved transport type, or 0 when nothing is stored under
        // CHECKED_TRANSPORT_TYPE.
        this.transportTypeState = StateFlowKt.MutableStateFlow(
                prefs.getInt("CHECKED_TRANSPORT_TYPE", 0));
        this.eventChannel = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.localeState = StateFlowKt.MutableStateFlow(LocaleManager.currentLanguage());
        // Starts as an empty state laid out by the saved layout id. With nothing saved, the grid
        // layout's id is used, so a first launch shows the grid.
        this.layoutState = StateFlowKt.MutableStateFlow(
                NewScheduleState.Companion.getEmpty(ScheduleLayoutTypes.Companion.getById(
                        prefs.getInt("SELECTED_LAYOUT_TYPE",
                                ScheduleLayoutTypes.GRID_LAYOUT.getId()))));
        this.visibleLayoutState = this.layoutState;
        // Starts closed: the NONE branch builds BottomSheetUiState.None without touching either
        // store.
        this.bottomSheetState = StateFlowKt.MutableStateFlow(buildBottomSheetState(
                by.syvetia.transport.presentation.compose.screens.schedule.components.filter.ScheduleFilterBottomSheetType.NONE));

        // Seeded from the current store selections.
        this.filter = StateFlowKt.MutableStateFlow(ScheduleLaunchesKt.checkedFilters(this));

        // The five launchers are called in this order, after every flow above exists.
        ScheduleLaunchesKt.launchScheduleCombiner(this);

        ScheduleLaunchesKt.launchScheduleLoad(this);

        ScheduleLaunchesKt.launchObserveSchedule(this);

        ScheduleLaunchesKt.launchScheduleLoadLambda(this);

        ScheduleLaunchesKt.launchLocaleScheduleLoader(this);
    }

    /** The screen state as ScheduleTable collects it: the same flow as layoutState. */
    @SuppressWarnings("unchecked")
    public final MutableStateFlow<NewScheduleState> getScheduleState() {
        // The cast only widens the raw field's type and makes no copy, so a write through either
        // reference is seen through both.
        return (MutableStateFlow<NewScheduleState>) this.layoutState;
    }

    /**
     * Обновляет состояние нижней панели фильтров для указанного типа.
     *
     * @param type тип открываемого bottom-sheet (TRANSPORT/ROUTES/NONE)
     */
    public final void openFilterBottomSheet(
            by.syvetia.transport.presentation.compose.screens.schedule.components.filter.ScheduleFilterBottomSheetType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The state change itself happens in ScheduleLaunchesKt.launchBottomSheetUpdate. The null
        // check above keeps a null type from reaching buildBottomSheetState's switch, where it
        // would throw a NullPointerException.
        ScheduleLaunchesKt.launchBottomSheetUpdate(this, type);
    }

    /**
     * Builds the sheet for one type from the current store selections: every enum value of the
     * sheet's kind becomes an item, checked when a selected store element has the same id. Items
     * follow the enum's declaration order, not the store's, and a selected id with no matching
     * enum value is not shown. Each call returns a new BottomSheetState.
     */
    public final BottomSheetState buildBottomSheetState(
            by.syvetia.transport.presentation.compose.screens.schedule.components.filter.ScheduleFilterBottomSheetType type) {
        BottomSheetUiState state;
        switch (type) {
            case NONE:
                state = BottomSheetUiState.None.INSTANCE;
                break;
            case ROUTES: {
                // Read live from the store on each call, so the sheet reflects selections made
                // since the last build.
                ArrayList<SettingsBottomSheetsElement> all = this.routeTypesProvider.items;
                ArrayList<SettingsBottomSheetsElement> selected = new ArrayList<>();
                for (Object item : all) {
                    if (((SettingsBottomSheetsElement) item).isSelected()) {
                        selected.add((SettingsBottomSheetsElement) item);
                    }
                }
                // This is only a capacity hint.
                ArrayList<Integer> selectedIds = new ArrayList<>(
                    selected.size());
                for (SettingsBottomSheetsElement el : selected) {
                    selectedIds.add(el.getId());
                }
                // Example: if the store's selected elements carry ids 2 and 5 and one
                // RoutesShowTypes value has id 2, that value's item is checked and all others are
                // unchecked; id 5 produces no item.
                RoutesShowTypes[] values = RoutesShowTypes.values();
                ArrayList<ScheduleBottomSheetElement> items =
                    new ArrayList<>(values.length);
                for (RoutesShowTypes t : values) {
                    items.add(new ScheduleBottomSheetElement(
                        t.getTitle(), t.getId(), selectedIds.contains(t.getId()),
                        by.syvetia.transport.presentation.compose.screens.schedule.components.filter.ScheduleFilterBottomSheetType.ROUTES));
                }
                // ROUTES items go into RouteState under the route-type title.
                state = new BottomSheetUiState.RouteState(items,
                    R_strings.type_routes);
                break;
            }
            case TRANSPORT: {
                ArrayList<SettingsBottomSheetsElement> all = this.trafficCategoryProvider.items;
                ArrayList<SettingsBottomSheetsElement> selected = new ArrayList<>();
                for (Object item : all) {
                    if (((SettingsBottomSheetsElement) item).isSelected()) {
                        selected.add((SettingsBottomSheetsElement) item);
                    }
                }
                ArrayList<Integer> selectedIds = new ArrayList<>(
                    selected.size());
                for (SettingsBottomSheetsElement el : selected) {
                    selectedIds.add(el.getId());
                }
                // Uses the same matching as ROUTES, but over RouteType, reading its id and title
                // resource fields directly.
                RouteType[] values = RouteType.values();
                ArrayList<ScheduleBottomSheetElement> items =
                    new ArrayList<>(values.length);
                for (RouteType t : values) {
                    int id = t.id;
                    items.add(new ScheduleBottomSheetElement(t.titleResId, id,
                        selectedIds.contains(id),
                        by.syvetia.transport.presentation.compose.screens.schedule.components.filter.ScheduleFilterBottomSheetType.TRANSPORT));
                }
                // The transport sheet is wrapped in MessageState, not RouteState, under the
                // transport-type title.
                state = new BottomSheetUiState.MessageState(items,
                    R_strings.type_transport);
                break;
            }
            default:
                // Any constant other than NONE, ROUTES and TRANSPORT throws here.
                throw new NoWhenBranchMatchedException();
        }
        return new BottomSheetState(state);
    }
}
