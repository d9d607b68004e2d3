package com.ralbevio.grandrounds.helpers

import locationnames.LocationNames

/** Values the app sends to its sign-in service and web content. */
object Constants {
    /** The US states a profile address can be in, by name: their codes. */
    val STATES: Map<String, String> = LocationNames.entries.associate { (code, name) -> name to code }

    /** Names the app to the sign-in page. */
    val AUTH0_PLATFORM_PARAMETERS: Map<String, String> = mapOf("platform" to "android")

    /** Always shows the sign-in page rather than reusing a browser session silently. */
    val AUTH0_PROMPT_PARAMETERS: Map<String, String> = mapOf("prompt" to "login")

    /** Opens the hosted page on its sign-up screen. */
    val AUTH0_SIGNUP_PARAMETERS: Map<String, String> = mapOf("screen_hint" to "signup")

    /** The User-Agent the app's requests carry, e.g. "MemberApp/2.3.1/Android" (see UserAgentInterceptor). */
    fun getUserAgentHeaderValue(appVersion: String): String = "MemberApp/$appVersion/Android"
}
