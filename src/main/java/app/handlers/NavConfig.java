/*
 * Holds one shared composable lambda wrapping ThemeContentLambda.themeContent, created once when
 * the class is loaded.
 */
package app.handlers;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NavConfig {
    public static final ComposableLambda defaultKey = ComposableLambdaKt.composableLambdaInstance(-1526656676, false, ThemeContentLambda.themeContent);
}
