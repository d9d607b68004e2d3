package com.ralbevio.grandrounds.analytics.amplitude.profile

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** The profile screen was shown. */
object ViewProfileModuleEvent : AnalyticsEvent2("View Profile Module")

/** The member asked for a password-reset e-mail from the profile. */
object ProfileClickRequestPasswordChangeEvent : AnalyticsEvent2("Profile Click Request Password Change")

/** The member called the care team from [source]. */
class ProfileClickCallCareTeamEvent(@SerializedName("Source") val source: String) : AnalyticsEvent2("Profile Click Call Care Team")

/** The password-reset e-mail was sent (its toast shown). */
object ProfileViewChangeEmailSuccessToastEvent : AnalyticsEvent2("Profile View Change Email Success Toast")

/** The password-reset e-mail could not be sent (its toast shown). */
object ProfileViewChangeEmailErrorToastEvent : AnalyticsEvent2("Profile View Change Email Error Toast")
