/*
 * At class load, builds an int array indexed by ScheduleFilterBottomSheetType ordinal: ROUTES maps
 * to 1, TRANSPORT to 2, NONE to 3, and any other constant to 0.
 */
package app.presentation.coroutines;

import by.syvetia.transport.presentation.compose.screens.schedule.components.filter.ScheduleFilterBottomSheetType;

// Switch table from ScheduleFilterBottomSheetType ordinals to case numbers.
public abstract class ScheduleFilterSheetTypeMap {
   public static final int[] $SwitchMap$by$iba$transport$presentation$compose$screens$schedule$components$filter$ScheduleFilterBottomSheetType;

   static {
      int[] table = new int[ScheduleFilterBottomSheetType.values().length];
      try {
         // Each entry sits in its own try, so a constant that is missing from the enum at run time
         // raises NoSuchFieldError. That slot then stays at 0 and class initialisation still
         // succeeds.
         table[ScheduleFilterBottomSheetType.ROUTES.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         table[ScheduleFilterBottomSheetType.TRANSPORT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         table[ScheduleFilterBottomSheetType.NONE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$by$iba$transport$presentation$compose$screens$schedule$components$filter$ScheduleFilterBottomSheetType = table;
   }
}
