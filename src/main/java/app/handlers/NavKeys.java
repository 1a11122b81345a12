package app.handlers;

import compose.KeyedLambda;

public abstract class NavKeys {
    /**
     * Keyed composable holders; each key must stay stable for its lambda.
     */
    public static final KeyedLambda firstKey = new KeyedLambda(-385492600, SettingsScreenLambda.settingsContent, false);
    public static final KeyedLambda secondKey = new KeyedLambda(978637514, ThemeContentLambda.surfaceContent, false);
    public static final KeyedLambda thirdKey = new KeyedLambda(622838812, ThemeContentLambda.previewContent, false);
}
