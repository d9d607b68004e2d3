package featureflags

/** Reads the app's feature flags; a flag that is not served reads as the caller's default. */
interface FeatureFlagClient {
    fun getBoolean(key: String, default: Boolean = false): Boolean
    fun getString(key: String, default: String): String

    fun isEnabled(key: String, default: Boolean = false): Boolean = getBoolean(key, default)
    fun isFeatureEnabled(key: String, default: Boolean = false): Boolean = getBoolean(key, default)
    fun isFlagEnabled(key: String): Boolean = getBoolean(key, false)
    fun getBooleanFlag(key: String, default: Boolean = false): Boolean = getBoolean(key, default)
    fun getBooleanValue(key: String): Boolean = getBoolean(key, false)
    fun getFlag(key: String, default: Boolean = false): Boolean = getBoolean(key, default)

    /** A flag whose "on" value is feature-specific: off unless served as on. */
    fun featureOnWithFeatureSpecificValues(key: String): Boolean = getBoolean(key, false)

    /** A multi-variant flag's variant, or [fallback]'s value. */
    fun getVariation(flagName: String, fallback: FeatureFlagDefault = FeatureFlagDefault()): String =
        getString(flagName, fallback.value)
    fun getTreatmentString(flagName: String, fallback: FeatureFlagDefault = FeatureFlagDefault()): String =
        getVariation(flagName, fallback)
    fun getVariant(flagName: String): String = getVariation(flagName)
    fun getFlagVariant(flagName: String): String = getVariation(flagName)

    fun getStringValue(key: String): String = getString(key, "")
    fun getStringFlag(key: String): String = getString(key, "")

    /** Suspends until the flags have been delivered once. */
    suspend fun awaitInitialization() {}

    /** Told where the flag providers stand. */
    fun setState(state: featureflag.ProviderState) {}
    suspend fun fetchFlags() = awaitInitialization()
}
