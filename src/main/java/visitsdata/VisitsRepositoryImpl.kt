/*
 * Turns the visits service's answers into the screens' models. Missing lists become empty and
 * missing strings become empty, while instant strings become Dates. Absent or unsuccessful
 * payloads become Left errors. Each method maps only the Right side, so a service error is
 * returned as it came. The listing reads the response's data field, while the other methods
 * receive the data directly.
 */
package visitsdata

import arrow.core.Either
import arrow.core.flatMap
import com.ralbevio.core.network.graphql.extensions.GraphqlCallError
import com.ralbevio.data.shared.ScreenFlowControl
import java.time.Instant
import java.util.Date
import javax.inject.Inject
import kj.CancelVisitCopy
import kj.CostEstimate
import kj.NextStep
import kj.NextStepsCard
import kj.Referral
import kj.VisitDetail
import kj.VisitMode
import kj.VisitSummary
import kj.VisitsListing
import lj.VisitsRepository
import visitmodel.AppointmentOption
import visitmodel.CardCta
import visitmodel.DynamicCardAction
import visitmodel.ScreenFlowAction
import visitsservice.VisitDetailQuery
import visitsservice.VisitsListingQuery
import visitsservice.VisitsService

/** [VisitsRepository] over the visits operations: answers mapped to the screens' models. */
class VisitsRepositoryImpl @Inject constructor(private val visitsService: VisitsService) : VisitsRepository {

    /**
     * A null visits block yields a listing of three empty lists rather than an error.
     */
    override suspend fun getVisitsListing(memberId: String, userId: String, serviceDeliveryIds: List<String>) =
        visitsService.getVisitsListing(memberId, userId, serviceDeliveryIds).map { response ->
            val visits = response.data?.visits
            // The arguments are positional: next steps, then upcoming summaries, then the page's
            // past items.
            VisitsListing(
                visits?.nextSteps.orEmpty().map { NextStep(it.title, it.description, it.url) },
                visits?.upcoming.orEmpty().map { it.toSummary() },
                visits?.page?.items.orEmpty().map { it.toSummary() },
            )
        }

    /**
     * A successful answer whose visit is null becomes a Left naming the id, so callers handle one
     * error path.
     */
    override suspend fun getVisitDetail(serviceDeliveryId: String): Either<GraphqlCallError, VisitDetail> =
        visitsService.getVisitDetail(serviceDeliveryId).flatMap { data ->
            data.visit?.let { Either.Right(it.toDomain()) } ?: Either.Left(GraphqlCallError("No visit $serviceDeliveryId"))
        }

    /**
     * Only an explicit success of true gives Right; a null payload or false both give Left.
     */
    override suspend fun cancelVisit(serviceDeliveryId: String): Either<GraphqlCallError, Unit> =
        visitsService.cancelVisit(serviceDeliveryId).flatMap { data ->
            if (data.cancelPxServiceDelivery?.success == true) Either.Right(Unit)
            else Either.Left(GraphqlCallError("The visit could not be cancelled"))
        }

    /**
     * A missing estimate becomes a Left naming the id.
     */
    override suspend fun getCostEstimate(serviceDeliveryId: String): Either<GraphqlCallError, CostEstimate> =
        visitsService.getCostEstimate(serviceDeliveryId).flatMap { data ->
            data.costEstimate?.let { Either.Right(CostEstimate(it.amount, it.explanation, it.link)) }
                ?: Either.Left(GraphqlCallError("No cost estimate for $serviceDeliveryId"))
        }

    /**
     * A missing title, provider or status becomes an empty string, and startDate goes through
     * toDate.
     */
    private fun VisitsListingQuery.Visit.toSummary() =
        VisitSummary(id, title.orEmpty(), providerName.orEmpty(), startDate.toDate(), status.orEmpty())

    /**
     * Null isPast and isCancellable count as false. A visitMode of "phone" in any case gives
     * PHONE, and anything else, null included, gives VIDEO. Actions that toCardAction turns to
     * null are dropped by mapNotNull, and the card takes the visit's id.
     */
    private fun VisitDetailQuery.Visit.toDomain() = VisitDetail(
        id = id,
        title = title.orEmpty(),
        visitType = visitType,
        providerName = providerName.orEmpty(),
        providerPhotoUrl = providerPhotoUrl,
        patientName = patientName.orEmpty(),
        startDate = startDate.toDate(),
        isPastVisit = isPast == true,
        visitMode = if (visitMode.equals("phone", ignoreCase = true)) VisitMode.PHONE else VisitMode.VIDEO,
        phoneNumber = phoneNumber,
        paymentMethod = paymentMethod,
        cost = cost,
        duration = duration,
        practitionerId = practitionerId,
        taskId = taskId,
        visitActionText = visitActionText,
        isCancellable = isCancellable == true,
        patientInstructions = patientInstructions,
        referrals = referrals.orEmpty().map { Referral(it.id, it.title, it.description) },
        nextStepsCard = nextSteps?.let { card ->
            NextStepsCard(id, card.title, card.actions.orEmpty().mapNotNull { it.toCardAction() })
        },
        fee = lateCancellationFee,
        cancelVisitCopy = cancelVisitCopy?.let { CancelVisitCopy(it.title, it.description, it.confirmLabel, it.declineLabel) },
    )

    /** A dynamic card, or a screen flow into the visit's video call; other kinds are left out. */
    private fun VisitDetailQuery.Action.toCardAction() = when (__typename) {
        "DynamicCardAction" -> DynamicCardAction(
            title.orEmpty(), description, iconName, CardCta(ctaText.orEmpty(), ctaType.orEmpty()),
            appointments.orEmpty().map { AppointmentOption(it.id, it.date.toDate(), it.buttonText.orEmpty()) },
        )
        "ScreenFlowAction" -> videoCall?.let {
            // A ScreenFlowAction with no videoCall yields null and is dropped, as is any other
            // __typename.
            ScreenFlowAction(title.orEmpty(), ScreenFlowControl.VideoCall(it.taskID, it.serviceDeliveryID))
        }
        else -> null
    }

    /**
     * A null string gives a null Date; text that Instant.parse cannot read throws
     * DateTimeParseException out of the mapping.
     */
    private fun String?.toDate(): Date? = this?.let { Date.from(Instant.parse(it)) }
}
