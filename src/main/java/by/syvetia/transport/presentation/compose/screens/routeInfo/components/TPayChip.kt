/*
 * Shows a small rounded chip with an icon. A tap hands a URI built from a vehicle id to whichever
 * installed app handles ACTION_VIEW for it. The caller supplies the id-to-URI mapping through
 * onTPayDecodeId, and the chip only launches the result.
 */
package by.syvetia.transport.presentation.compose.screens.routeInfo.components

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Preview
@Composable
private fun TPayChipPreview() {
    TransportTheme {
        TPayChip(
            id = 1,
            onTPayDecodeId = { id ->
                "tpay://bus/$id"
            },
        )
    }
}

/**
 * The opt-in covers the Surface overload that takes onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TPayChip(
    id: Long,
    modifier: Modifier = Modifier,
    onTPayDecodeId: (vehicleId: Long) -> String,
) {
    val ctx = LocalContext.current
    val uri = onTPayDecodeId(id)

    // startActivity throws ActivityNotFoundException when no installed app handles the URI; the
    // tap is then ignored.
    Surface(
        onClick = {
            try {
                ctx.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(uri)),
                )
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this URI.
            }
        },
        modifier = modifier.padding(24.dp),
        shape = RoundedCornerShape(6),
        color = TransportTheme.colors.tpayButtonColor,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_t_pay),
            contentDescription = "T pay ticket purchase",
        )
    }
}
