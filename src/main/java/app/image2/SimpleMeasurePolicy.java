package app.image2;

import g2.MeasurePolicy;
import g2.MeasureResult;
import g2.MeasureScope;

import java.util.List;

/**
 * A stateless singleton. Its result depends only on the incoming constraints, so any instance
 * gives the same layout.
 */
public final class SimpleMeasurePolicy
        implements MeasurePolicy {

    public static final SimpleMeasurePolicy INSTANCE = new SimpleMeasurePolicy();

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope scope,
                              List measurables, long constraints) {

        // The size comes from the constraints alone; no child is measured or placed.
        int width = d3.a_2.j(constraints);
        int height = d3.a_2.i(constraints);
        return scope.B0(width, height, aa.u_2.c, EmptyPlacement.INSTANCE);
    }
}
