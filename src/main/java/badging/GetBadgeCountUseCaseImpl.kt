package badging

import badgecount.BadgeCountDao
import badges.BadgeTab
import badges.GetBadgeCountUseCase
import badges.GetBadgeCountUseCase.BadgeCountResult
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject

/**
 * The home screen's unread counts from the badge counts stored per category (a category named
 * like a tab counts for it; "chat" counts are the unread chat messages, shown on the messages tab).
 */
class GetBadgeCountUseCaseImpl @Inject constructor(
    private val badgeCountDao: BadgeCountDao,
    private val dispatcherProvider: DispatcherProvider,
) : GetBadgeCountUseCase {
    override fun getBadgeCount(): Flow<BadgeCountResult> = flow {
        val stored = badgeCountDao.getAll().associate { it.category.lowercase() to it.count }
        val chat = stored[CHAT] ?: 0
        val counts = BadgeTab.entries.associateWith { tab ->
            (stored[tab.name.lowercase()] ?: 0) + if (tab == BadgeTab.MESSAGES) chat else 0
        }
        emit(BadgeCountResult(counts, chat))
    }.flowOn(dispatcherProvider.io)

    private companion object {
        const val CHAT = "chat"
    }
}
