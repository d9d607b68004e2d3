/*
 * Adapts the feature-flag service's Android client to the OpenFeature provider interface. The
 * member is identified by the context's targeting key, first at initialize and again on every
 * context change. Flags are then read straight from the client, which falls back to the caller's
 * default when it cannot serve them.
 */
package featureflags

import com.launchdarkly.sdk.android.LDClient
import dev.openfeature.sdk.EvaluationContext
import dev.openfeature.sdk.FeatureProvider
import dev.openfeature.sdk.ProviderEvaluation
import javax.inject.Inject
import javax.inject.Singleton

/** The feature-flag service as an OpenFeature provider: serves its flags for the current context. */
@Singleton
class LaunchDarklyFlagProvider @Inject constructor() : FeatureProvider {
    /**
     * When there is no initial context, nothing is identified; the client keeps whatever identity
     * it already had.
     */
    override suspend fun initialize(initialContext: EvaluationContext?) {
        initialContext?.let { LDClient.identify(it.getTargetingKey()) }
    }

    /**
     * Each new context re-identifies with its targeting key, so flags read after this follow the
     * new member.
     */
    override fun onContextSet(oldContext: EvaluationContext?, newContext: EvaluationContext) {
        LDClient.identify(newContext.getTargetingKey())
    }

    /**
     * Only the value is wrapped; no variant or reason is passed on.
     */
    override fun getBooleanEvaluation(key: String, defaultValue: Boolean) =
        ProviderEvaluation(LDClient.boolVariation(key, defaultValue))

    override fun getStringEvaluation(key: String, defaultValue: String) =
        ProviderEvaluation(LDClient.stringVariation(key, defaultValue))
}
