/*
 * Groups six optional lists of SettingInput, one per settings area; each defaults to
 * Optional.Absent, so an instance can be built with no arguments.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * When a value is present, the list itself may still be null, and so may each item in it.
 */
data class CustomerSettingsInput(
  val casePlanSettings: Optional<List<SettingInput?>?> = Optional.Absent,
  val contentSettings: Optional<List<SettingInput?>?> = Optional.Absent,
  val emailSettings: Optional<List<SettingInput?>?> = Optional.Absent,
  val featureSettings: Optional<List<SettingInput?>?> = Optional.Absent,
  val surveySettings: Optional<List<SettingInput?>?> = Optional.Absent,
  val themeSettings: Optional<List<SettingInput?>?> = Optional.Absent,
)
