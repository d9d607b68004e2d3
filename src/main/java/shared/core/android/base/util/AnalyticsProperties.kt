package shared.core.android.base.util

/** Small helpers for values that arrive together. */
object AnalyticsProperties {
    /** Runs [block] with both values of [pair] when neither is null. */
    inline fun <A : Any, B : Any> ifBothNotNull(pair: Pair<A?, B?>, block: (A, B) -> Unit) {
        val (a, b) = pair
        if (a != null && b != null) block(a, b)
    }
}
