// Stand-in for the OpenFeature Kotlin SDK (dev.openfeature.sdk), which the registry does not
// serve: a provider registry and a client that evaluates boolean and string flags through it,
// falling back to the caller's default. Only the members the app calls.
package dev.openfeature.sdk

class ProviderEvaluation<T>(val value: T, val variant: String? = null)

interface FeatureProvider {
    fun getBooleanEvaluation(key: String, defaultValue: Boolean): ProviderEvaluation<Boolean>
    fun getStringEvaluation(key: String, defaultValue: String): ProviderEvaluation<String>
}

/** Answers every flag with the caller's default. */
object NoOpProvider : FeatureProvider {
    override fun getBooleanEvaluation(key: String, defaultValue: Boolean) = ProviderEvaluation(defaultValue)
    override fun getStringEvaluation(key: String, defaultValue: String) = ProviderEvaluation(defaultValue)
}

/** Serves the flags it holds; others get the caller's default. */
class InMemoryProvider(private val flags: Map<String, Any>) : FeatureProvider {
    override fun getBooleanEvaluation(key: String, defaultValue: Boolean) =
        ProviderEvaluation((flags[key] as? Boolean) ?: defaultValue)
    override fun getStringEvaluation(key: String, defaultValue: String) =
        ProviderEvaluation((flags[key] as? String) ?: defaultValue)
}

interface Client {
    fun getBooleanValue(key: String, defaultValue: Boolean): Boolean
    fun getStringValue(key: String, defaultValue: String): String
}

object OpenFeatureAPI {
    @Volatile
    private var provider: FeatureProvider = NoOpProvider

    fun setProvider(provider: FeatureProvider) {
        this.provider = provider
    }

    fun getProvider(): FeatureProvider = provider

    /** A client that reads through whichever provider is set at the time of each call. */
    fun getClient(): Client = object : Client {
        override fun getBooleanValue(key: String, defaultValue: Boolean) =
            provider.getBooleanEvaluation(key, defaultValue).value
        override fun getStringValue(key: String, defaultValue: String) =
            provider.getStringEvaluation(key, defaultValue).value
    }
}
