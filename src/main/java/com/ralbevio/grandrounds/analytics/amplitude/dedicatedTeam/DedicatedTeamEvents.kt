package com.ralbevio.grandrounds.analytics.amplitude.dedicatedTeam

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** A care team member's tile on the home was shown; [role] is the member's role as shown. */
class ViewDedicatedTeamTileAmplitude(@SerializedName("Role") val role: String?) : AnalyticsEvent2("View Dedicated Team Tile")

/** A care team member's tile on the home was pressed. */
class ClickDedicatedTeamTileAmplitude(@SerializedName("Role") val role: String?) : AnalyticsEvent2("Click Dedicated Team Tile")

/** A care team member's profile sheet was shown. */
class ViewDedicatedTeamPopupProfileAmplitude(@SerializedName("Role") val role: String?) : AnalyticsEvent2("View Dedicated Team Popup Profile")

/** The member started a chat with a care team member from their profile sheet, opened from [sourceName]. */
class ClickStartChatWithCareTeamAmplitude(
    @SerializedName("Role") val role: String,
    @SerializedName("Source") val sourceName: String?,
    @SerializedName("Is DCC") val isDcc: Boolean,
) : AnalyticsEvent2("Click Start Chat With Care Team")

/** The member called a care team member from their profile sheet, opened from [sourceName]. */
class ClickStartCallWithCareTeamAmplitude(
    @SerializedName("Role") val role: String,
    @SerializedName("Source") val sourceName: String?,
    @SerializedName("Is DCC") val isDcc: Boolean,
) : AnalyticsEvent2("Click Start Call With Care Team")
