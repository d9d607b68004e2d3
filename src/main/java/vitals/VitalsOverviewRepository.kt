package vitals

import arrow.core.Either

/** The member's vitals overview: whether they have any vitals (clinical observations) to show. */
interface VitalsOverviewRepository {
    suspend fun fetchOverview(memberId: String): Either<Throwable, Boolean>
}
