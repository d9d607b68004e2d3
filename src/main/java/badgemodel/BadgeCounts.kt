package badgemodel

/** The app's badge categories; stored under their lowercased names. */
enum class BadgeCategory { HOME, MESSAGES, ME, ACTIVITY }

/** The app icon's total badge and the count per category. */
data class BadgeCounts(val total: Int, val counts: Map<BadgeCategory, Int>)

/** Why badge counts could not be kept. */
data class BadgeCountError(val cause: Throwable) {
    fun toException(): Exception = cause as? Exception ?: Exception(cause)
}
