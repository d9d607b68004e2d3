package badgeusecase

import arrow.core.Either
import badgemodel.BadgeCountError
import badgemodel.BadgeCounts

/** Keeps the badge counts a silent push carried. */
interface UpdateBadgeCountSilentlyUseCase {
    suspend fun updateBadgeCounts(badgeCounts: BadgeCounts): Either<BadgeCountError, Unit>
}
