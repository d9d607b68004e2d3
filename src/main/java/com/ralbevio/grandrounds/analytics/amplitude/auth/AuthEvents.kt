package com.ralbevio.grandrounds.analytics.amplitude.auth

import analytics.AnalyticsEvent2
import com.google.gson.annotations.SerializedName

/** The member pressed a log-in button ([loginType]: "Email", "Biometric") on [screen]. */
class LoginButtonClickedEvent(
    @SerializedName("Login Type") val loginType: String,
    @SerializedName("Screen") val screen: String,
) : AnalyticsEvent2("Login Button Clicked")

/** A log-in finished. */
class AuthSuccessEvent(
    @SerializedName("Login Type") val loginType: String? = null,
    @SerializedName("Email") val email: String? = null,
) : AnalyticsEvent2("Auth Success")

/** A log-in failed with [errorMessage]. */
class AuthFailureEvent(
    @SerializedName("Login Type") val loginType: String? = null,
    @SerializedName("Error Message") val errorMessage: String? = null,
) : AnalyticsEvent2("Auth Failure")

/** The member's profile could not be loaded in time ([source], [reason]). */
class FetchProfileFailureEventWithDetails(
    @SerializedName("Source") val source: String,
    @SerializedName("Reason") val reason: String,
) : AnalyticsEvent2("Fetch Profile Failure")

/** A sign-up (account creation) finished. */
class CreateCredentialsSuccessEvent : AnalyticsEvent2("Create Credentials Success")

/** A sign-up (account creation) failed. */
class CreateCredentialsFailureEvent : AnalyticsEvent2("Create Credentials Failure")

/** The member closed the log-in or sign-up page ([flow]: "Login", "Signup"). */
class UniversalLoginCancelledEvent(@SerializedName("Flow") val flow: String) : AnalyticsEvent2("Universal Login Cancelled")

/** The member's profile loaded after a sign-in or sign-up. */
class FetchProfileSuccessEvent : AnalyticsEvent2("Fetch Profile Success")

/** The member's profile could not be loaded after a sign-in or sign-up. */
class FetchProfileFailureEvent : AnalyticsEvent2("Fetch Profile Failure")
