// Stand-in for the feature-flag service's Android client (not served by the registry, and its
// service can't be reached here): flag values kept per context key in memory, the values for
// every context under the key "*". Only the members the app calls.
package com.launchdarkly.sdk.android

object LDClient {
    private val flags = mutableMapOf<String, MutableMap<String, Any>>()

    @Volatile
    var contextKey: String? = null
        private set

    /** Serves [value] for [flagKey] to the context [forContextKey] ("*": every context). */
    @Synchronized
    fun setFlag(flagKey: String, value: Any, forContextKey: String = "*") {
        flags.getOrPut(forContextKey) { mutableMapOf() }[flagKey] = value
    }

    /** Switches the context whose flags are served. */
    fun identify(contextKey: String) {
        this.contextKey = contextKey
    }

    @Synchronized
    private fun valueOf(flagKey: String): Any? = contextKey?.let { flags[it]?.get(flagKey) } ?: flags["*"]?.get(flagKey)

    fun boolVariation(flagKey: String, defaultValue: Boolean): Boolean = valueOf(flagKey) as? Boolean ?: defaultValue

    fun stringVariation(flagKey: String, defaultValue: String): String = valueOf(flagKey) as? String ?: defaultValue
}
