/*
 * Builds a table from each Direction constant's ordinal to a case number, Forward to 1 and
 * Backward to 2, leaving 0 elsewhere; a constant missing at run time is skipped.
 */
package app.stopinfo;

import by.syvetia.transport.data.grpc.response.Direction;

public abstract class DirectionSwitchMap {
    public static final int[] $SwitchMap$by$iba$transport$data$grpc$response$Direction;

    static {
        int[] map = new int[Direction.values().length];
        try {
            map[Direction.Forward.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Direction.Backward.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$by$iba$transport$data$grpc$response$Direction = map;
    }
}
