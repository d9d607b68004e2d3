/*
 * Carries one non-null phone number string; equality compares only that field.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
public data class PhoneNumberScreenData(
  public val phoneNumber: String,
)
