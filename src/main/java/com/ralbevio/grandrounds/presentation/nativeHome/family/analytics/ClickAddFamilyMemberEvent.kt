package com.ralbevio.grandrounds.presentation.nativeHome.family.analytics

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** The member chose to add a family member, a minor or an adult. */
class ClickAddFamilyMemberEvent(
    @SerializedName("Is Minor") val isMinor: Boolean,
) : AnalyticsEvent2("Click Add Family Member")
