package app.core.common.lib.util

/** Values that the lab screens' analytics events carry. */
object AnalyticsProperties {
    /** How many items the groups hold together. */
    @JvmStatic
    fun countItems(groups: Map<*, List<*>>): Int = groups.values.sumOf { it.size }
}
