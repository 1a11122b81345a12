package app.handlers

import app.compose.ComposableLambdas
import app.graphics.Shapes
import app.material.Scaffolds
import app.runtime.ComposerHandle
import app.runtime.ComposerImplementation
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.ui.WebViewActivity

class WebViewContentLambda2(
    private val screen: Int,
    private val activity: WebViewActivity,
    private val id: Int
) : (Any?, Any?) -> Any {

    /**
     * Both ids unbox the same way; the (composer, changed) overload does the branching.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        if (id == 0) {
            invoke(p1 as ComposerHandle, (p2 as Number).toInt())
        } else {
            invoke(p1 as ComposerHandle, (p2 as Number).toInt())
        }
        return Unit
    }

    fun invoke(composer: ComposerHandle, changed: Int) {
        if (id == 0) {
            // Masking with 0xb and comparing to 2 means no parameter changed, so when the composer
            // allows skipping the whole group is skipped.
            if ((changed and 0xb) == 2) {
                val composerImpl = composer as ComposerImplementation
                if (composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                    return
                }
            }
            // The modifier fills the size and paints the theme background colour on a rectangle;
            // the trailing integers are the composer's default and changed masks and must match
            // the argument list.
            Scaffolds.scaffold(
                androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.layout.a_2.x(
                        androidx.compose.foundation.a_2.e(
                            androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.c, 1.0f),
                            TransportTheme.getColors(composer, 6).background,
                            Shapes.rectangle
                        )
                    )
                ),
                null,
                null,
                null,
                null,
                null,
                0,
                false,
                null,
                false,
                null,
                0.0f,
                0L,
                0L,
                0L,
                0L,
                0L,
                ComposableLambdas.create(
                    991765416,
                    WebViewContentLambda(screen, activity),
                    composer
                ),
                composer,
                0,
                12582912,
                131070
            )
        } else {
            if ((changed and 0xb) == 2) {
                val composerImpl = composer as ComposerImplementation
                if (composerImpl.isSkipping()) {
                    composerImpl.skipToGroupEnd()
                    return
                }
            }
            // id 1 wraps the id 0 content in TransportTheme, so the scaffold always gets the
            // theme's colours.
            TransportTheme(
                false,
                ComposableLambdas.create(
                    50169194,
                    WebViewContentLambda2(screen, activity, 0),
                    composer
                ),
                composer,
                48,
                1
            )
        }
    }
}
