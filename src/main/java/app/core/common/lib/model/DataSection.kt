package app.core.common.lib.model

/** The part of the app the member is in, kept with the member's settings and sent to analytics. */
enum class DataSection {
    SIGNUP,
    HOME,
    VISIT,
    MESSAGES,
    SETTINGS,
}
