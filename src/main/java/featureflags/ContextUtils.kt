package featureflags

/**
 * Flag reads that screens make through a flag client (start-up, onboarding, deep links). The evaluation
 * context, where a caller passes one, only names the member the flag is read for: the client reads with
 * the context it was set up with (OpenFeatureInitializer), so an absent context changes nothing.
 */
object ContextUtils {
    fun isFlagEnabled(client: FeatureFlagClient, key: String, context: Map<String, Any?>? = null): Boolean =
        client.getBoolean(key, false)

    /** A multi-variant flag's variant, or [fallback]'s value when the flag is not served. */
    fun getFlagVariation(client: FeatureFlagClient, key: String, fallback: FeatureFlagDefault = FeatureFlagDefault()): String =
        client.getVariation(key, fallback)

    fun getVariant(client: FeatureFlagClient, key: String, fallback: FeatureFlagDefault = FeatureFlagDefault()): String =
        getFlagVariation(client, key, fallback)
}

/** An experiment flag's variant ("Treatment", "Control", ...), or [fallback]'s value. */
fun getExperimentVariant(client: FeatureFlagClient, key: String, fallback: FeatureFlagDefault = FeatureFlagDefault()): String =
    ContextUtils.getFlagVariation(client, key, fallback)
