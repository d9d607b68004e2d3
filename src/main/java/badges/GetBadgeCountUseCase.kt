package badges

import kotlinx.coroutines.flow.Flow

/** The home screen's tabs that show an unread count. */
enum class BadgeTab { HOME, GET_CARE, MESSAGES, ACTIVITY }

/** The unread counts the home screen's tabs show, as they change. */
interface GetBadgeCountUseCase {
    /** Unread items per tab, and the unread chat messages among them. */
    data class BadgeCountResult(val counts: Map<BadgeTab, Int>, val totalChattingUnreadCount: Int)

    fun getBadgeCount(): Flow<BadgeCountResult>

    operator fun invoke(): Flow<BadgeCountResult> = getBadgeCount()
}
