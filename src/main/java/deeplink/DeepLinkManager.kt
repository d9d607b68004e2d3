package deeplink

import android.net.Uri

/** Opens a deep link with the processor whose key matches it. */
interface DeepLinkManager {
    /** A full address, or a path that is resolved against the app's base address. */
    fun launchDeepLink(rawValue: String): LaunchResult

    fun launchDeepLink(deepLink: Uri): LaunchResult

    /** Opens the link that was held back until a session exists, if there is one. */
    fun launchDeferredDeepLinks()
}
