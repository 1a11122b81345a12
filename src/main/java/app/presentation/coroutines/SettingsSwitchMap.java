/*
 * Lookup tables that turn enum ordinals into small case numbers for switches over bottom sheet
 * types, theme types and settings elements. Each table is sized by its enum's runtime values, so
 * every ordinal is a valid index; entries not set stay 0, and each write sits in its own try, so a
 * constant missing at run time only leaves its entry at 0.
 */
package app.presentation.coroutines;

import by.syvetia.transport.data.utils.theme.ThemeType;
import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetType;
import by.syvetia.transport.presentation.compose.screens.settings.tools.SettingsElementEnum;

import companions.OptionKindCompanion;

import enums.OptionKind;

public abstract class SettingsSwitchMap {

    /**
     * Indexed by BottomSheetType ordinal: for example THEME reads 3 and a type not listed reads 0.
     */
    public static final int[] $SwitchMap$by$iba$transport$presentation$compose$screens$settings$tools$BottomSheetType;
    /**
     * Indexed by ThemeType ordinal: SYSTEM 1, DARK 2, LIGHT 3, anything else 0.
     */
    public static final int[] $SwitchMap$by$iba$transport$data$utils$theme$ThemeType;
    public static final int[] $SwitchMap$enums$OptionKind;

    static {
        int[] sheetMap = new int[BottomSheetType.values().length];
        try {
            sheetMap[BottomSheetType.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sheetMap[BottomSheetType.ROUTE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sheetMap[BottomSheetType.THEME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sheetMap[BottomSheetType.LANGUAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$by$iba$transport$presentation$compose$screens$settings$tools$BottomSheetType = sheetMap;
        int[] themeMap = new int[ThemeType.values().length];
        try {
            themeMap[ThemeType.SYSTEM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ThemeType.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            themeMap[ThemeType.LIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$by$iba$transport$data$utils$theme$ThemeType = themeMap;
        // Written by fixed index, not by ordinal, so index 2 gets case 3 whichever constant sits
        // there; the companion is read inside each try before the write.
        int[] optionMap = new int[OptionKind.values().length];
        try {
            optionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OptionKindCompanion companion = OptionKind.Companion;
            optionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OptionKindCompanion companion = OptionKind.Companion;
            optionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OptionKindCompanion companion = OptionKind.Companion;
            optionMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] elementMap = new int[SettingsElementEnum.values().length];
        try {
            elementMap[SettingsElementEnum.FILTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            elementMap[SettingsElementEnum.MAPS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$enums$OptionKind = elementMap;
    }
}
