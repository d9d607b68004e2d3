/*
 * Saves badge counts without throwing: an exception raised by the badging repository comes back as
 * a Left wrapped in BadgeCountError.
 */
package notificationdomain

import arrow.core.Either
import badgemodel.BadgeCountError
import badgemodel.BadgeCounts
import badgeusecase.UpdateBadgeCountSilentlyUseCase
import badging.AppBadgingRepositoryImpl
import javax.inject.Inject

class UpdateBadgeCountSilentlyUseCaseImpl @Inject constructor(
    private val appBadgingRepository: AppBadgingRepositoryImpl,
) : UpdateBadgeCountSilentlyUseCase {
    /**
     * Either.catch turns a save that throws into a Left; a save that returns normally yields
     * Right(Unit).
     */
    override suspend fun updateBadgeCounts(badgeCounts: BadgeCounts): Either<BadgeCountError, Unit> =
        Either.catch { appBadgingRepository.saveBadgeCounts(badgeCounts) }.mapLeft(::BadgeCountError)
}
