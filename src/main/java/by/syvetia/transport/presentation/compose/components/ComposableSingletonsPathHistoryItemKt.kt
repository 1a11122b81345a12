/*
 * Keeps two reusable composable lambdas: a bare delete icon image and a sample PathHistoryItem
 * built from fixed data. The sample uses id 0L and 0.0 for every coordinate, and only its place
 * names carry real values.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import by.syvetia.transport.R
import app.favorite.model.PathHistory

internal object ComposableSingletonsPathHistoryItemKt {

    internal val lambda_1 = composableLambdaInstance(
        key = -1520270386,
        tracked = false,
        block = @Composable {
            // A null contentDescription leaves this image unlabelled for accessibility services.
            Image(
                painter = painterResource(R.drawable.ic_delete),
                contentDescription = null,
            )
        },
    )

    internal val lambda_2 = composableLambdaInstance(
        key = -174352596,
        tracked = false,
        block = @Composable {
            // Both callbacks are empty, so tapping the item or its delete icon does nothing here.
            PathHistoryItem(
                data = PathHistory(
                    id = 0L,
                    sourcePlaceName = "Грушевская",
                    destinationPlaceName = "Петровщина",
                    sourcePlaceLongitude = 0.0,
                    sourcePlaceLatitude = 0.0,
                    destinationPlaceLongitude = 0.0,
                    destinationPlaceLatitude = 0.0,
                ),
                onClick = { },
                onDeleteIconClick = { },
            )
        },
    )
}
