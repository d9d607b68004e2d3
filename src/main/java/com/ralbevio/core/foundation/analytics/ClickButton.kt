/*
 * Analytics event named "Click Button" whose nullable id and text carry the Gson SerializedName
 * keys ID and Text.
 */
package com.ralbevio.core.foundation.analytics

import analytics.AnalyticsEvent2
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
class ClickButton(
  @SerializedName("ID") private val id: String?,
  @SerializedName("Text") private val text: String?
) : AnalyticsEvent2("Click Button")
