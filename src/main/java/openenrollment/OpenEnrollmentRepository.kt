package openenrollment

import arrow.core.Either
import callouts.OECalloutState
import promocard.WalmartWellnessPromoCardState

/** The open-enrollment content the home screen shows: its callout and the wellness promo card (null when there is none). */
interface OpenEnrollmentRepository {
    suspend fun getOECallout(): Either<Throwable, OECalloutState?>

    suspend fun getWalmartPromo(): Either<Throwable, WalmartWellnessPromoCardState?>

    /** How many of the member's current providers stay in next year's network; null when unknown. */
    suspend fun getProvidersRemaining(): Int?
}
