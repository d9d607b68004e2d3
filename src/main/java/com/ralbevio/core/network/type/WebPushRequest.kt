/*
 * Carries a push message as two non-null strings, a title and a body.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class WebPushRequest(
  val messageBody: String,
  val title: String
)
