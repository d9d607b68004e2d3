/*
 * Analytics event named "View Contact Card" holding a DCC-assigned flag and a source string under
 * the Gson SerializedName keys shown.
 */
package com.ralbevio.core.foundation.analytics

import analytics.AnalyticsEvent2
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
class ViewContactCardAmplitude(
  @SerializedName("Has DCC assigned") private val hasDccAssigned: Boolean,
  @SerializedName("Source") private val source: String
) : AnalyticsEvent2("View Contact Card")
