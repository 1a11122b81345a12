/*
 * Layout modifier that records the constraints it is measured with and exposes them as a flow. On
 * each measure it stores the constraints first and then measures the one child with the same
 * constraints. It reports the child's width and height, so the layout takes exactly the child's
 * size. The a method wraps sizeState in an IndexedFlow with index 1 and passes it to b0_2.Y.
 */
package app.image2;

import g2.LayoutModifier;
import g2.Measurable;
import g2.MeasureResult;
import g2.MeasureScope;
import g2.Placeable;

import ma.Function1;
import ma.Function2;

import app.coroutine.jobs.b0_2;

import za.g1_2;
import za.t1_2;

public final class SizeStateHolder implements u8.g_2, LayoutModifier {

    public final t1_2 sizeState;

    public SizeStateHolder() {
        // Until the first measure pass, the state holds DefaultConstraints.VALUE.
        long initial = DefaultConstraints.VALUE;
        sizeState = g1_2.c(new d3.a_2(initial));
    }

    @Override
    public final Object a(j8.l_2 continuation) {
        return b0_2.Y(new IndexedFlow(sizeState, 1), continuation);
    }

    @Override
    public final boolean all(Function1 predicate) {
        // As a single modifier element, the result is the predicate's answer for this element
        // alone.
        return (Boolean) predicate.invoke(this);
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        // The operation is applied once, to the initial value and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public final MeasureResult measure_3p2s80s(MeasureScope scope, Measurable measurable, long constraints) {
        // Publish the incoming constraints before measuring the content.
        sizeState.i(new d3.a_2(constraints));
        Placeable placeable = measurable.E(constraints);
        // The reported size is the child's own measured size, not the incoming constraints.
        int width = placeable.c;
        int height = placeable.d;
        v.b0_2 placement = new v.b0_2(placeable, 17);
        return scope.B0(width, height, aa.u_2.c, placement);
    }

    @Override
    public final app.filter.Modifier then(app.filter.Modifier other) {
        return LayoutModifier.c0(this, other);
    }
}
