/*
 * Shows a rounded, tappable pill that reads a schedule label followed by the currently selected
 * place, and opens the city-selection screen when tapped. PlaceInfoSwitch only reads the
 * PlaceEntityViewEntity it is given: its empty-selection flag decides whether a "not chosen"
 * string or a localized place name is shown. Taps go through an activity-result launcher
 * registered during composition, which starts SelectCityActivity from the hosting activity. A
 * preview renders the component with the empty-selection entity.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.presentation.compose.screens.schedule.state.PlaceEntityViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.ui.SelectCityActivity
import by.syvetia.transport.utils.extensions.getActivity
import by.syvetia.transport.presentation.compose.utils.localizedName
import resources.R

const val SELECT_CITY_CODE = 333
const val SELECT_CITY_ID_KEY = "select_city_id_key"

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PlaceInfoSwitch(
    placeEntity: PlaceEntityViewEntity,
    modifier: Modifier = Modifier,
) {
    // The context is read here during composition because the click lambda runs later, outside
    // composable scope, where LocalContext cannot be read.
    val context = LocalContext.current
    // The launcher is registered during composition, not inside onClick, and
    // rememberLauncherForActivityResult keeps the same registration across recompositions.
    val activityLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            onResult = {
            },
        )

    // An Int passed to RoundedCornerShape is a percentage, so 44 rounds each corner by 44% of the
    // shorter side and gives a near-pill outline. If getActivity returns null for this context,
    // the tap is ignored and no screen opens.
    Surface(
        color = TransportTheme.colors.buttonTertiaryFill,
        shape = RoundedCornerShape(44),
        modifier =
            modifier
                .widthIn(min = 200.dp, max = 360.dp),
        onClick = {
            context.getActivity()?.let { activity ->
                activityLauncher.launch(
                    Intent(
                        activity,
                        SelectCityActivity::class.java,
                    ),
                )
            }
        },
    ) {
        // SpaceBetween places the text group at the start of the row and the arrow icon at its
        // end.
        Row(
            modifier = Modifier.padding(horizontal = 17.dp, vertical = 11.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row {
                Text(
                    text = stringResource(R.string.schedule_for),
                    color = TransportTheme.colors.textDescription,
                    fontSize = 16.sp,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The empty-selection flag takes priority: when it is set, the place names in the
                // entity are ignored and the "not chosen" string is shown.
                val place =
                    if (placeEntity.isEmptySelectedPlaceId) {
                        stringResource(R.string.not_chosen)
                    } else {
                        // localizedName receives the three name variants and returns the text to
                        // display.
                        localizedName(
                            placeEntity.placeName,
                            placeEntity.placeNameNational,
                            placeEntity.placeNameEn,
                        )
                    }
                // A single line with ellipsis and a width between 56 and 120 dp stop a long place
                // name from pushing the arrow out of the pill.
                Text(
                    text = place,
                    fontSize = 16.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = TransportTheme.colors.textMain,
                    modifier =
                        Modifier
                            .widthIn(
                                min = 56.dp,
                                max = 120.dp,
                            ),
                )
            }
            // A null contentDescription marks the arrow as decorative, so accessibility services
            // skip it.
            Icon(
                painter = painterResource(id = R.drawable.ic_triangle_bottom),
                contentDescription = null,
                modifier = Modifier.padding(start = 12.dp),
                tint = TransportTheme.colors.iconNavigationRest,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewPlaceInfoSwitch() {
    TransportTheme {
        // The preview uses the empty-selection entity, so it shows the "not chosen" label.
        PlaceInfoSwitch(
            PlaceEntityViewEntity.getIsEmptySelectedPlaceId(),
        )
    }
}
