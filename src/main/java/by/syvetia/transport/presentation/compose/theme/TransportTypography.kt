package by.syvetia.transport.presentation.compose.theme

import androidx.compose.ui.text.TextStyle

/**
 * Every style defaults to TextStyle.Default, so a field left unset at construction keeps that shared default
 * rather than failing; being a data class, copy can override single styles while the rest stay as
 * given.
 */
data class TransportTypography(
  val boldH2: TextStyle = TextStyle.Default,
  val boldH3: TextStyle = TextStyle.Default,
  val boldH4: TextStyle = TextStyle.Default,
  val boldP3_5: TextStyle = TextStyle.Default,
  val boldP3: TextStyle = TextStyle.Default,
  val boldP6: TextStyle = TextStyle.Default,
  val semiBoldH3: TextStyle = TextStyle.Default,
  val semiBoldP1: TextStyle = TextStyle.Default,
  val semiBoldP4: TextStyle = TextStyle.Default,
  val mediumH3: TextStyle = TextStyle.Default,
  val mediumP0: TextStyle = TextStyle.Default,
  val mediumP1: TextStyle = TextStyle.Default,
  val mediumUpperP2: TextStyle = TextStyle.Default,
  val mediumP2_5: TextStyle = TextStyle.Default,
  val mediumP2: TextStyle = TextStyle.Default,
  val mediumP3: TextStyle = TextStyle.Default,
  val mediumP4: TextStyle = TextStyle.Default,
  val mediumUpperP6: TextStyle = TextStyle.Default,
  val mediumP6: TextStyle = TextStyle.Default,
  val regularH1: TextStyle = TextStyle.Default,
  val regularH3: TextStyle = TextStyle.Default,
  val regularP0: TextStyle = TextStyle.Default,
  val regularP1: TextStyle = TextStyle.Default,
  val regularP2: TextStyle = TextStyle.Default,
  val regularP3: TextStyle = TextStyle.Default,
  val regularP4: TextStyle = TextStyle.Default,
  val regularUpperP4: TextStyle = TextStyle.Default,
  val regularP5: TextStyle = TextStyle.Default,
  val regularP6: TextStyle = TextStyle.Default,
  val regularP7: TextStyle = TextStyle.Default,
)
