package com.ralbevio.grandrounds.presentation.nativeHome.family.analytics

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** A family member's details were shown; whether the member is the account holder. */
class ViewFamilyMemberEvent(
    @SerializedName("Is Primary Account Holder") val isPrimaryAccountHolder: Boolean,
) : AnalyticsEvent2("View Family Member")
