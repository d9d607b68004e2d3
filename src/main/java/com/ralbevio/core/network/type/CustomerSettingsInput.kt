package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Every field has a default, so CustomerSettingsInput() builds with no arguments.
 */
data class CustomerSettingsInput(
  val casePlanSettings: s0<List<SettingInput?>?> = q0_2.a,
  val contentSettings: s0<List<SettingInput?>?> = q0_2.a,
  val emailSettings: s0<List<SettingInput?>?> = q0_2.a,
  val featureSettings: s0<List<SettingInput?>?> = q0_2.a,
  val surveySettings: s0<List<SettingInput?>?> = q0_2.a,
  val themeSettings: s0<List<SettingInput?>?> = q0_2.a,
)
