package app.handlers;

import compose.KeyedLambda;

public abstract class NavConfig {
    /**
     * Keyed composable holder wrapping the theme content lambda.
     */
    public static final KeyedLambda defaultKey = new KeyedLambda(-1526656676, ThemeContentLambda.themeContent, false);
}
