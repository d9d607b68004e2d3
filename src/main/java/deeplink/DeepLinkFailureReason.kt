package deeplink

/** Why a deep link was not opened. */
enum class DeepLinkFailureReason {
    MISSING_DEEP_LINK_URI,
    MALFORMED_PATH,
    MISSING_DEEP_LINK_PROCESSOR,
    MIN_APP_VERSION_REQUIREMENT_NOT_MET,
}
