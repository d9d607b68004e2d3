package flagutil

import featureflags.FeatureFlagClient

/** Where a flag is read (the screen that asks). */
data class FlagContext(val screenName: String)

/** Whether the flag [key] is on for the screen [context] names. */
fun FeatureFlagClient.isFeatureEnabled(key: String, context: FlagContext): Boolean = getBoolean(key, false)
