/*
 * Holds three shared composable lambdas, each created once at class load with its own fixed key
 * and the tracked flag off. They wrap settingsContent, surfaceContent and previewContent.
 */
package app.handlers;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NavKeys {
    public static final ComposableLambda firstKey = ComposableLambdaKt.composableLambdaInstance(-385492600, false, SettingsScreenLambda.settingsContent);
    public static final ComposableLambda secondKey = ComposableLambdaKt.composableLambdaInstance(978637514, false, ThemeContentLambda.surfaceContent);
    public static final ComposableLambda thirdKey = ComposableLambdaKt.composableLambdaInstance(622838812, false, ThemeContentLambda.previewContent);
}
