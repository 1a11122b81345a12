package by.syvetia.transport.presentation.compose.theme

import r2.n0_2

/**
 * Every style defaults to n0_2.d, so a field left unset at construction keeps that shared default
 * rather than failing; being a data class, copy can override single styles while the rest stay as
 * given.
 */
data class TransportTypography(
  val boldH2: n0_2 = n0_2.d,
  val boldH3: n0_2 = n0_2.d,
  val boldH4: n0_2 = n0_2.d,
  val boldP3_5: n0_2 = n0_2.d,
  val boldP3: n0_2 = n0_2.d,
  val boldP6: n0_2 = n0_2.d,
  val semiBoldH3: n0_2 = n0_2.d,
  val semiBoldP1: n0_2 = n0_2.d,
  val semiBoldP4: n0_2 = n0_2.d,
  val mediumH3: n0_2 = n0_2.d,
  val mediumP0: n0_2 = n0_2.d,
  val mediumP1: n0_2 = n0_2.d,
  val mediumUpperP2: n0_2 = n0_2.d,
  val mediumP2_5: n0_2 = n0_2.d,
  val mediumP2: n0_2 = n0_2.d,
  val mediumP3: n0_2 = n0_2.d,
  val mediumP4: n0_2 = n0_2.d,
  val mediumUpperP6: n0_2 = n0_2.d,
  val mediumP6: n0_2 = n0_2.d,
  val regularH1: n0_2 = n0_2.d,
  val regularH3: n0_2 = n0_2.d,
  val regularP0: n0_2 = n0_2.d,
  val regularP1: n0_2 = n0_2.d,
  val regularP2: n0_2 = n0_2.d,
  val regularP3: n0_2 = n0_2.d,
  val regularP4: n0_2 = n0_2.d,
  val regularUpperP4: n0_2 = n0_2.d,
  val regularP5: n0_2 = n0_2.d,
  val regularP6: n0_2 = n0_2.d,
  val regularP7: n0_2 = n0_2.d,
)
