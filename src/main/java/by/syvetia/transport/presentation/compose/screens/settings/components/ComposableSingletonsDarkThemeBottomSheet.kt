package by.syvetia.transport.presentation.compose.screens.settings.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import by.syvetia.transport.data.utils.theme.ThemeType
import material.Text
import app.di2.DrawableResources
import app.di2.R_strings

/**
 * Лямбда-функции (синглтоны), используемые в DarkThemeBottomSheet.
 */
object `ComposableSingletons$DarkThemeBottomSheetKt` {
    /**
     * Иконка закрытия нижнего листа.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Image(
            painter = painterResource(DrawableResources.ic_bottom_sheet_close),
            contentDescription = null
        )
    }

    /**
     * Текст «done» с переданным стилем и размером шрифта (в sp).
     */
    internal val lambda_2: @Composable (TextStyle, Float) -> Unit = { textStyle, fontSize ->
        Text(
            stringResource(R_strings.done),
            fontSize = fontSize.sp,
            style = textStyle
        )
    }

    /**
     * DarkThemeBottomSheet со светлой темой и пустыми обработчиками.
     */
    internal val lambda_3: @Composable () -> Unit = {
        DarkThemeBottomSheet(
            ThemeType.LIGHT,
            {},
            {}
        )
    }
}
