package provider

import dev.openfeature.sdk.EvaluationContext
import dev.openfeature.sdk.FeatureProvider
import dev.openfeature.sdk.ProviderEvaluation

/**
 * Several providers as one: each is initialized and told of context changes; a flag reads from
 * the first provider that serves a value other than the caller's default.
 */
class ProviderList(private val providers: List<FeatureProvider>) : FeatureProvider {
    override suspend fun initialize(initialContext: EvaluationContext?) {
        providers.forEach { it.initialize(initialContext) }
    }

    override fun onContextSet(oldContext: EvaluationContext?, newContext: EvaluationContext) {
        providers.forEach { it.onContextSet(oldContext, newContext) }
    }

    override fun getBooleanEvaluation(key: String, defaultValue: Boolean) =
        providers.map { it.getBooleanEvaluation(key, defaultValue) }.firstOrNull { it.value != defaultValue }
            ?: ProviderEvaluation(defaultValue)

    override fun getStringEvaluation(key: String, defaultValue: String) =
        providers.map { it.getStringEvaluation(key, defaultValue) }.firstOrNull { it.value != defaultValue }
            ?: ProviderEvaluation(defaultValue)
}
