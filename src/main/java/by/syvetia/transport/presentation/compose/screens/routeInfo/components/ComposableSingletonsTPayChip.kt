/*
 * Keeps two composable lambdas. One lays out a pay label, the T-Pay logo and the "T-PAY" mark in a
 * full-width row. The other renders TPayChip with 0L and a lambda returning an empty string.
 */
package by.syvetia.transport.presentation.compose.screens.routeInfo.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resources.R
import s1.v_2
import w2.d0_2

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsTPayChipKt {
    /**
     * SpaceBetween spreads the five children across the row's width, less 6 dp on each side. The 4
     * dp spacers therefore only set a minimum gap, and the leftover width is split among the gaps.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 6.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.pay), color = v_2.e, fontSize = 12.sp)
            Spacer(Modifier.width(4.dp))
            // The logo has no content description, so accessibility services only read the two
            // texts.
            Image(painterResource(R.drawable.tpay), null)
            Spacer(Modifier.width(4.dp))
            // The mark is a literal rather than a string resource, so it reads the same in every
            // locale.
            Text("T-PAY", color = v_2.e, fontWeight = d0_2.C)
        }
    }

    internal var lambda_2: @Composable () -> Unit = {
        TPayChip(0L) { "" }
    }
}
