package featureflags

import dev.openfeature.sdk.Client
import featureflag.ProviderState
import kotlinx.coroutines.CompletableDeferred

/**
 * [FeatureFlagClient] over the feature-flag service's client. Local overrides (set from the
 * developer menu) win over served values until cleared.
 */
class FeatureFlagClientImpl(private val client: Client) : FeatureFlagClient {
    private val overrides = mutableMapOf<String, Any>()
    private val initialized = CompletableDeferred<Unit>()

    override fun getBoolean(key: String, default: Boolean): Boolean =
        overrides[key] as? Boolean ?: client.getBooleanValue(key, default)

    override fun getString(key: String, default: String): String =
        overrides[key] as? String ?: client.getStringValue(key, default)

    fun setOverride(key: String, value: Any) {
        overrides[key] = value
    }

    fun clearOverrides() = overrides.clear()

    /** Called once the service has delivered its flags (or given up). */
    fun markInitialized() {
        initialized.complete(Unit)
    }

    /** The providers are set up (READY) or failed (ERROR): the flags are as delivered as they get. */
    override fun setState(state: ProviderState) {
        if (state == ProviderState.READY || state == ProviderState.ERROR) markInitialized()
    }

    /** Suspends until [markInitialized]; returns at once after it. */
    override suspend fun awaitInitialization() = initialized.await()

}
