package ui.lambda

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * A one-argument function that forwards each frame time it receives, together with the
 * captured values, to [Animations.runFrame].
 */
public class ForwardingFunction1(
    @JvmField val ref: Ref.ObjectRef<FrameScope?>,
    @JvmField val targetScriptVersion: Float,
    @JvmField val rgb: FrameAnimation,
    @JvmField val darkRgb: FrameState,
    @JvmField val lightRgb: Function1<Any?, Any?>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The frame time arrives as any Number and is widened to Long; a non-number argument
        // throws here.
        val longValue = (p1 as Number).toLong()
        // The ref must already hold a scope when a frame arrives, or the null assertion throws.
        Animations.runFrame(ref.element!!, longValue, targetScriptVersion, rgb, darkRgb, lightRgb)
        return Unit
    }
}
