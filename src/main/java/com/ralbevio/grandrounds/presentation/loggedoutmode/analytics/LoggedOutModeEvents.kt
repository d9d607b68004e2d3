package com.ralbevio.grandrounds.presentation.loggedoutmode.analytics

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** A sign-in or sign-up tap in logged-out mode, with where it came from. */
class LOMRegistrationActionEvent(
    @SerializedName("active_brand") val activeBrand: String,
    @SerializedName("surface") val surface: String,
    @SerializedName("entry_point") val entryPoint: String,
) : AnalyticsEvent2("LOM Registration Action")

/** A tab of the logged-out mode opened. */
class LOMViewTabEvent(
    @SerializedName("active_brand") val activeBrand: String,
    @SerializedName("surface") val surface: String,
) : AnalyticsEvent2("LOM View Tab")

/** The logged-out home screen shown. */
class LOMViewHomeScreenEvent(
    @SerializedName("active_brand") val activeBrand: String,
) : AnalyticsEvent2("LOM View Home Screen")

/** A care tile tapped; [bottomSheet] names the soft landing it opened. */
class LOMCareTileActionEvent(
    @SerializedName("active_brand") val activeBrand: String,
    @SerializedName("bottom_sheet") val bottomSheet: String,
) : AnalyticsEvent2("LOM Care Tile Action")

/** A soft landing sheet shown. */
class LOMViewSoftLandingEvent(
    @SerializedName("active_brand") val activeBrand: String,
    @SerializedName("surface") val surface: String,
) : AnalyticsEvent2("LOM View Soft Landing")

/** A soft landing sheet closed with its close button. */
class LOMDismissSoftLandingEvent(
    @SerializedName("active_brand") val activeBrand: String,
    @SerializedName("surface") val surface: String,
) : AnalyticsEvent2("LOM Dismiss Soft Landing")
