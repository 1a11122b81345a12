/*
 * Captures the arguments of one of three menu or item composables and replays them later as a
 * Function2<Composer, Int, Unit>. Each public constructor fixes kind at 0, 1 or 2 and stores its
 * parameters in shared untyped fields, which invoke casts back for the matching call. In every
 * branch, flagsInt gets bit 0 set and goes through updateChangedFlags, while extra is passed
 * unchanged.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import layout.ItemSpacing
import material.ItemHost

/**
 * flags is the Modifier argument and flagsInt is the changed mask. content and handler hold a
 * different type for each kind.
 */
class MultiLambda private constructor(
    val kind: Int,
    val target: Any?,
    val action: Function0<*>,
    val content: Any?,
    val flags: Modifier,
    val enabled: Boolean,
    val handler: Function<*>,
    val flagsInt: Int,
    val extra: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Kind 0: target is a MenuState, content is a Function1 and handler is a Function2.
     */
    constructor(
        target: MenuState,
        action: Function0<*>,
        content: Function1<*, *>,
        flags: Modifier,
        enabled: Boolean,
        handler: Function2<*, *, *>,
        flagsInt: Int,
        extra: Int
    ) : this(0, target, action, content, flags, enabled, handler, flagsInt, extra)

    /**
     * Kind 1: the String target becomes the label passed to MenuUi.item.
     */
    constructor(
        target: String,
        enabled: Boolean,
        content: MenuScope,
        flags: Modifier,
        handler: Function3<*, *, *, *>,
        action: Function0<*>,
        flagsInt: Int,
        extra: Int
    ) : this(1, target, action, content, flags, enabled, handler, flagsInt, extra)

    /**
     * Kind 2: target is the ItemHost whose own item method is called, and content holds the
     * ItemSpacing.
     */
    constructor(
        target: ItemHost,
        enabled: Boolean,
        action: Function0<*>,
        flags: Modifier,
        content: ItemSpacing,
        handler: Function3<*, *, *, *>,
        flagsInt: Int,
        extra: Int
    ) : this(2, target, action, content, flags, enabled, handler, flagsInt, extra)

    override fun invoke(router: Composer, chunk: Int) {
        // Only the constructors set kind, so the else branch runs only for kind 2.
        when (kind) {
            0 -> {
                kotlin.jvm.internal.q_2.d(
                    target as MenuState,
                    action,
                    content as Function1<*, *>,
                    flags,
                    enabled,
                    handler as Function2<*, *, *>,
                    router,
                    updateChangedFlags(flagsInt or 1),
                    extra
                )
            }

            1 -> {
                MenuUi.item(
                    target as String,
                    enabled,
                    content as MenuScope,
                    flags,
                    handler as Function3<*, *, *, *>,
                    action,
                    router,
                    updateChangedFlags(flagsInt or 1),
                    extra
                )
            }

            else -> {
                (target as ItemHost).item(
                    enabled,
                    action,
                    flags,
                    content as ItemSpacing,
                    handler as Function3<*, *, *, *>,
                    router,
                    updateChangedFlags(flagsInt or 1),
                    extra
                )
            }
        }
    }
}
