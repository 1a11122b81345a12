/*
 * Holds one composable lambda, built once and reused, that calls TripInfoItems with a fixed list
 * of twenty stops. The list is built from an array through CollectionUtils.persistentListOf. The
 * lambda opens with the same skip check as the other singleton lambdas.
 */
package by.syvetia.transport.presentation.compose.screens.tripInfoScreen.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.viewEntities.TripInfoItemViewEntity
import utils.CollectionUtils

internal object `ComposableSingletons$TripInfoItemsKt` {
    internal val lambda_1: (Composer, Int) -> Any? =
        composableLambdaInstance(
            -259163818,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@composableLambdaInstance
            }
            // The first argument, 17L, matches the id of the entry at position 17 in the list. The
            // fourth argument is null, and the last two integers are passed through unchanged.
            TripInfoItems(
                17L,
                0,
                CollectionUtils.persistentListOf(
                    arrayOf(
                        TripInfoItemViewEntity("ДС Малиновка-4 (посадка пасс.)", 0L, 0, "06:16"),
                        TripInfoItemViewEntity("Полевая", 1L, 1, "06:18"),
                        TripInfoItemViewEntity("Сергея Есенина, 111", 2L, 2, "06:20"),
                        TripInfoItemViewEntity("Белецкого", 3L, 3, "06:23"),
                        TripInfoItemViewEntity("Проспект Любимова", 4L, 4, "06:24"),
                        TripInfoItemViewEntity("Юго-Запад-3", 5L, 5, "06:26"),
                        TripInfoItemViewEntity("Универсам \"Брест\"", 6L, 6, "06:28"),
                        TripInfoItemViewEntity("гостиница \"Звезда\"", 7L, 7, "06:29"),
                        TripInfoItemViewEntity("Московский рынок", 8L, 8, "06:32"),
                        TripInfoItemViewEntity("Юго-Запад-1", 9L, 9, "06:32"),
                        TripInfoItemViewEntity("проспект газеты \"Звязда\"", 10L, 10, "06:34"),
                        TripInfoItemViewEntity("Льва Сапеги", 11L, 11, "06:36"),
                        TripInfoItemViewEntity("Янки Брыля", 12L, 12, "06:38"),
                        TripInfoItemViewEntity("Колледж промышленности стройматериалов", 13L, 13, "06:40"),
                        TripInfoItemViewEntity("ст.м. Михалово", 14L, 14, "06:42"),
                        TripInfoItemViewEntity("Прилукская", 15L, 15, "06:43"),
                        TripInfoItemViewEntity("Белита-Витекс", 16L, 16, "06:45"),
                        TripInfoItemViewEntity("Станция метро \"Грушевка\"", 17L, 17, "06:47"),
                        TripInfoItemViewEntity("Хмелевского", 18L, 18, "06:49"),
                        TripInfoItemViewEntity("Станция метро Диагностики", 19L, 19, "06:49"),
                    ),
                ),
                null,
                composer,
                54,
                8,
            )
        }
}
