/*
 * Lookup from lifecycle event ordinal to case number, with ON_RESUME as 1, ON_PAUSE as 2 and all
 * others 0. Every write is wrapped separately, so an absent constant just leaves its slot at 0.
 */
package app.presentation.coroutines;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleSwitchMap {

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
