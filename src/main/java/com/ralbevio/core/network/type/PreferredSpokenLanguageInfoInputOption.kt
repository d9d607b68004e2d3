package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * When no argument is given, `value` defaults to q0_2.
 */
data class PreferredSpokenLanguageInfoInputOption(
  val `value`: s0<PreferredSpokenLanguageInfoInput?>
  = q0_2,
)
