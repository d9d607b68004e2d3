package com.ralbevio.core.feature.navigation.destination

/** Values a destination's arguments take when the caller names none. */
object NavDestinationDefaults {
    /** The source of a screen opened from the app itself (no link or push). */
    const val DEFAULT_ENTRY = "default"
}
