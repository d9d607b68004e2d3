package kj

import java.util.Date
import visitmodel.CardAction

/** How the member joins a visit: by phone (the first) or by video. */
enum class VisitMode { PHONE, VIDEO }

/** A visit (service delivery) as its detail screen, waiting room and cancel sheet show it. */
data class VisitDetail(
    val id: String,
    val title: String,
    val visitType: String?,
    val providerName: String,
    val providerPhotoUrl: String?,
    val patientName: String,
    val startDate: Date?,
    val isPastVisit: Boolean,
    val visitMode: VisitMode,
    val phoneNumber: String?,
    val paymentMethod: String?,
    val cost: String?,
    val duration: String?,
    val practitionerId: String?,
    val taskId: String?,
    val visitActionText: String?,
    val isCancellable: Boolean,
    val patientInstructions: String?,
    val referrals: List<Referral>,
    val nextStepsCard: NextStepsCard?,
    /** The late-cancellation fee in cents, when cancelling now costs one. */
    val fee: Int?,
    val cancelVisitCopy: CancelVisitCopy?,
)

/** A referral the provider made during the visit. */
data class Referral(val id: String, val title: String, val description: String?)

/** The visit's next-steps card: its actions, first the one that continues the visit. */
data class NextStepsCard(val serviceDeliveryId: String, val title: String, val actions: List<CardAction>)

/** The cancel sheet's wording the back end sets for a visit. */
data class CancelVisitCopy(val title: String, val description: String, val confirmLabel: String, val declineLabel: String)

/** A step left to the member, listed under a visit. */
data class NextStep(val title: String, val description: String?, val url: String?)

/** One visit in the member's listing. */
data class VisitSummary(
    val id: String,
    val title: String,
    val providerName: String,
    val startDate: Date?,
    val status: String,
)

/** The member's visits: the next steps, the upcoming and the past visits. */
data class VisitsListing(
    val nextSteps: List<NextStep>,
    val upcomingVisits: List<VisitSummary>,
    val pastVisits: List<VisitSummary>,
)

/** What a visit's cost estimate says, and where its explanation page is. */
data class CostEstimate(val amount: String, val explanation: String, val link: String?)
