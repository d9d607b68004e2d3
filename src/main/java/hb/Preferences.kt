package hb

/** Where a piece of screen data stands: not loaded yet, loaded, failed, or empty. */
sealed interface Preferences

/** Not loaded yet (what a screen shows while loading). */
data object ClaimDetailsDefaults : Preferences

/** Loaded; nothing to show. */
data object EmptyState : Preferences

data class PreferencesLoaded<out T>(val value: T) : Preferences {
    val data: T get() = value
}

data class ErrorPreferences(val error: Throwable? = null) : Preferences
