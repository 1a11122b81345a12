/*
 * Builds, once at class load, an int table indexed by ScheduleFilterBottomSheetType ordinal that
 * maps TRANSPORT to 1 and ROUTES to 2, leaving every other slot 0.
 */
package app.presentation.coroutines;

import by.syvetia.transport.presentation.compose.screens.schedule.components.filter.ScheduleFilterBottomSheetType;

public abstract class ScheduleFilterWhenMappings {
    public static final int[] $SwitchMap$by$iba$transport$presentation$compose$screens$schedule$components$filter$ScheduleFilterBottomSheetType;

    static {
        int[] mapping = new int[ScheduleFilterBottomSheetType.values().length];
        // Each entry has its own guard, so a constant missing at run time leaves only its slot at
        // 0.
        try {
            mapping[ScheduleFilterBottomSheetType.TRANSPORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ScheduleFilterBottomSheetType.ROUTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$by$iba$transport$presentation$compose$screens$schedule$components$filter$ScheduleFilterBottomSheetType = mapping;
    }
}
