package shared.core.android.base.util

/** Small helpers for values that arrive together. */
object AnalyticsProperties {
    /** Runs [block] with both values of [pair] when neither is null. */
    inline fun <A : Any, B : Any> ifBothNotNull(pair: Pair<A?, B?>, block: (A, B) -> Unit) {
        val (a, b) = pair
        if (a != null && b != null) block(a, b)
    }

    /** The visit whose provider is ready (the last provider-ready push); its events name it. */
    @Volatile
    var callId: Int? = null
        private set

    @JvmStatic
    fun storeCallId(id: Int) {
        callId = id
    }
}
