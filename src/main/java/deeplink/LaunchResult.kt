package deeplink

/** What became of a deep link: opened (or deferred until sign-in), or why not. */
sealed interface LaunchResult {
    data object Success : LaunchResult

    data class Failure(val reason: DeepLinkFailureReason) : LaunchResult
}
