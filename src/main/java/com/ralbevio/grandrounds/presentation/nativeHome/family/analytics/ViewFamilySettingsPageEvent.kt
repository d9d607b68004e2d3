package com.ralbevio.grandrounds.presentation.nativeHome.family.analytics

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** The family settings page was shown, with how many members are in each care group. */
class ViewFamilySettingsPageEvent(
    @SerializedName("Active Members Count") val activeMembersCount: Int,
    @SerializedName("Inactive Members Count") val inactiveMembersCount: Int,
) : AnalyticsEvent2("View Family Settings Page")
