/*
 * Implements a one-argument callback whose work is chosen by kind. Kind 1 advances a
 * one-dimensional animation by one frame and reports the change in value to a float callback. Kind
 * 2 clamps an animated value to scale and hands the step to a scroll consumer. Any other kind
 * draws content, then draws a frame shifted horizontally by scale. state and callback are untyped
 * and cast inside each branch, so each kind needs objects of the matching types or the casts
 * throw.
 */
package app.mapstate

import b0.AnimationState
import b0.ScrollConsumer
import i2.NodeDrawScope
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import r1.TimestampValue
import s1.Frame
import s1.Pose
import u1.ContentDrawScope
import u1.DrawScope
import ui.lambda.AnimationNode
import ui.lambda.Vector1D

class AnimationStepper(val scale: Float, val state: Any?, val callback: Any?, val kind: Int) : Function1<Any?, Unit> {

    /**
     * This constructor always uses kind 1, so its state and callback match the frame-stepping
     * branch.
     */
    constructor(state: AnimationState, scale: Float, callback: Function1<Float, Unit>) : this(scale, state, callback, 1)

    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> {
                val frameTime = (p1 as Number).toLong()
                val animationState = state as AnimationState
                var frameTime2 = frameTime
                // Long.MIN_VALUE marks a state that has seen no frame yet. Seeding lastFrameTime
                // with the current time makes the first elapsed time zero.
                if (animationState.lastFrameTime == Long.MIN_VALUE) {
                    animationState.lastFrameTime = frameTime2
                }
                val initialValue = animationState.value
                val start = Vector1D(initialValue)
                val target = AnimationState.target
                // With a scale of zero, the time used is durationNanos from the spec, and no
                // division by zero happens. Otherwise real elapsed nanoseconds are divided by
                // scale and rounded: 16,000,000 ns at scale 2 gives 8,000,000.
                if (scale == 0.0f) {
                    val initialVector = Vector1D(initialValue)
                    val ini = animationState.velocity
                    frameTime2 = animationState.spec.durationNanos(initialVector, target, ini)
                } else {
                    frameTime2 = ((frameTime2 - animationState.lastFrameTime) / scale).roundToLong()
                }
                // valueAt and velocityAt both read the old velocity, so velocity may only be
                // overwritten after both calls.
                val d = (animationState.spec.valueAt(frameTime2, start, target, animationState.velocity) as Vector1D).value
                animationState.velocity = animationState.spec.velocityAt(frameTime2, start, target, animationState.velocity) as Vector1D
                // lastFrameTime stores the raw frame time, not the scaled one, so the next elapsed
                // time is again measured in real nanoseconds.
                animationState.lastFrameTime = frameTime
                // The callback gets the old value minus the new one: moving from 10 to 7 passes 3.
                val f2 = animationState.value - d
                animationState.value = d
                (callback as Function1<Float, Unit>).invoke(f2)
            }

            2 -> {
                p1 as AnimationNode
                // The value is clamped toward scale on the side of its sign. At scale 100, a value
                // of 120 becomes 100. At scale -100, a value of -120 becomes -100. Scale 0 always
                // gives 0.
                val min = if (scale > 0.0f) {
                    (p1.valueState.value as Number).toFloat().coerceAtMost(scale)
                } else if (scale < 0.0f) {
                    (p1.valueState.value as Number).toFloat().coerceAtLeast(scale)
                } else 0.0f

                val last = state as Ref.FloatRef
                // state holds the total already applied, so only the difference since the previous
                // call is offered to the consumer.
                val delta = min - last.element
                val value = (callback as ScrollConsumer).scrollBy(delta)
                // The node is cancelled when the consumer took a different amount than offered, or
                // when clamping changed the value.
                if (delta != value || min != (p1.valueState.value as Number).toFloat()) {
                    p1.cancel()
                }

                // The full delta is recorded even when the consumer took less.
                last.element += delta
            }

            else -> {
                p1 as ContentDrawScope
                p1 as NodeDrawScope

                p1.drawContent()
                val frame = state as Frame
                val pose = callback as Pose

                // The canvas is saved and its size captured so that finally can undo the translate
                // and scale even if drawing throws.
                val copyTransform = p1.canvasScope.drawContext
                val size = copyTransform.currentSize()
                copyTransform.canvas().save()

                try {
                    val transformer = copyTransform.transform
                    transformer.translate(scale, 0f)
                    val it = transformer.drawContext.canvas()
                    // Scaling is pivoted: translate to the point from xOf/yOf of 0, scale, then
                    // translate back.
                    it.translate(TimestampValue.xOf(0L), TimestampValue.yOf(0L))
                    it.scale()
                    it.translate(-TimestampValue.xOf(0L), -TimestampValue.yOf(0L))
                    DrawScope.drawFrame(p1, frame, pose)
                } finally {
                    copyTransform.canvas().restore()
                    copyTransform.resize(size)
                }
            }
        }
    }
}
