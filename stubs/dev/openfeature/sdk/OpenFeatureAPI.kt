// Stand-in for the OpenFeature Kotlin SDK (dev.openfeature.sdk), which the registry does not
// serve: a provider registry and a client that evaluates boolean and string flags through it,
// falling back to the caller's default; an evaluation context handed to the provider, provider
// events, and hooks told of each evaluation. Only the members the app calls.
package dev.openfeature.sdk

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance

class ProviderEvaluation<T>(val value: T, val variant: String? = null)

interface FeatureProvider {
    fun getBooleanEvaluation(key: String, defaultValue: Boolean): ProviderEvaluation<Boolean>
    fun getStringEvaluation(key: String, defaultValue: String): ProviderEvaluation<String>

    /** Readies the provider for [initialContext]; throws when it cannot. */
    suspend fun initialize(initialContext: EvaluationContext?) {}

    fun onContextSet(oldContext: EvaluationContext?, newContext: EvaluationContext) {}
}

/** An attribute value of an evaluation context. */
sealed class Value {
    data class String(val string: kotlin.String) : Value()
    data class Integer(val integer: Int) : Value()
    data class Boolean(val boolean: kotlin.Boolean) : Value()
    data class List(val list: kotlin.collections.List<Value>) : Value()
}

interface EvaluationContext {
    fun getTargetingKey(): String
    fun asMap(): Map<String, Value>
}

data class ImmutableContext(
    private val targetingKey: String = "",
    private val attributes: Map<String, Value> = emptyMap(),
) : EvaluationContext {
    override fun getTargetingKey() = targetingKey
    override fun asMap() = attributes
}

/** Told of each flag value the client hands out. */
interface Hook<T> {
    fun after(flagKey: String, value: T, context: EvaluationContext?) {}
}

open class OpenFeatureError(message: String?) : Exception(message) {
    open fun errorCode(): String = "GENERAL"
}

sealed interface OpenFeatureProviderEvents {
    data object ProviderReady : OpenFeatureProviderEvents
    data object ProviderConfigurationChanged : OpenFeatureProviderEvents
    data class ProviderError(val error: OpenFeatureError) : OpenFeatureProviderEvents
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

    @Volatile
    private var context: EvaluationContext? = null

    /** Run after each evaluation, in this order. */
    @Volatile
    var hooks: List<Hook<*>> = emptyList()

    val events = MutableSharedFlow<OpenFeatureProviderEvents>(extraBufferCapacity = 64)

    inline fun <reified T : OpenFeatureProviderEvents> observe(): Flow<T> = events.filterIsInstance<T>()

    /** Sets [provider] and returns once it is initialized for [initialContext]; rethrows its failure. */
    suspend fun setProviderAndWait(provider: FeatureProvider, initialContext: EvaluationContext? = null) {
        this.provider = provider
        context = initialContext
        try {
            provider.initialize(initialContext)
        } catch (e: Exception) {
            events.tryEmit(OpenFeatureProviderEvents.ProviderError(e as? OpenFeatureError ?: OpenFeatureError(e.message)))
            throw e
        }
        events.tryEmit(OpenFeatureProviderEvents.ProviderReady)
    }

    fun setEvaluationContext(evaluationContext: EvaluationContext) {
        val old = context
        context = evaluationContext
        provider.onContextSet(old, evaluationContext)
        events.tryEmit(OpenFeatureProviderEvents.ProviderConfigurationChanged)
    }

    fun getEvaluationContext(): EvaluationContext? = context

    @Suppress("UNCHECKED_CAST")
    private fun <T> afterHooks(key: String, value: T): T {
        hooks.forEach { (it as Hook<T>).after(key, value, context) }
        return value
    }

    /** A client that reads through whichever provider is set at the time of each call. */
    fun getClient(): Client = object : Client {
        override fun getBooleanValue(key: String, defaultValue: Boolean) =
            afterHooks(key, provider.getBooleanEvaluation(key, defaultValue).value)
        override fun getStringValue(key: String, defaultValue: String) =
            afterHooks(key, provider.getStringEvaluation(key, defaultValue).value)
    }
}
