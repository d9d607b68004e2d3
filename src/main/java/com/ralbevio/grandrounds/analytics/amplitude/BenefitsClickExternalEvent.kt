package com.ralbevio.grandrounds.analytics.amplitude

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** The member followed the external link of benefit [benefitName] from [source] ("Quicklink"). */
class BenefitsClickExternalEvent(
    @SerializedName("Benefit Name") val benefitName: String?,
    @SerializedName("Source") val source: String,
) : AnalyticsEvent2("Benefits Click External")
