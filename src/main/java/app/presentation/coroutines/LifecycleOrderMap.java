/*
 * Table mapping a lifecycle event's ordinal to a case number: ON_RESUME gives 1, ON_PAUSE gives 2,
 * every other event 0. Each write has its own try, so a missing constant only leaves its entry 0.
 */
package app.presentation.coroutines;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleOrderMap {

    /** Case numbers for a switch over lifecycle events. **/
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] eventMap = new int[Lifecycle.Event.values().length];
        try {
            eventMap[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventMap[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventMap;
    }
}
