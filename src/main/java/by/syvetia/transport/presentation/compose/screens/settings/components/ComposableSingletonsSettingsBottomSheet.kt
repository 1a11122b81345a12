package by.syvetia.transport.presentation.compose.screens.settings.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import by.syvetia.transport.presentation.compose.screens.settings.state.BottomSheetUiState
import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetElement
import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetType
import app.di2.DrawableResources
import app.di2.R_strings
import settingsresources.BottomSheetStrings

/**
 * Лямбда-функции (синглтоны), используемые в SettingsBottomSheet.
 */
object `ComposableSingletons$SettingsBottomSheetKt` {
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
     * SettingsBottomSheet с состоянием сообщения (два элемента, заголовок about_app) и пустыми обработчиками.
     */
    internal val lambda_2: @Composable () -> Unit = {
        SettingsBottomSheet(
            BottomSheetUiState.MessageState(
                listOf(
                    BottomSheetElement(
                        BottomSheetStrings.normal_title,
                        0,
                        true,
                        BottomSheetType.MESSAGE
                    ),
                    BottomSheetElement(
                        BottomSheetStrings.hight_speed_title,
                        0,
                        false,
                        BottomSheetType.MESSAGE
                    )
                ),
                R_strings.about_app
            ),
            {},
            {},
            {},
            {}
        )
    }
}
