/*
 * Declares the visits GraphQL operations: each carries an operation name, a document string, the
 * Data class its answer is read into, and a variables map. The nested data classes mirror the
 * selection sets field by field, and their nullable types mark what the repository must default.
 * Escaped dollar signs keep Kotlin from interpolating the GraphQL variables. VISIT is interpolated
 * so that upcoming visits and page items select the same fields.
 */
package visitsservice

import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.ralbevio.grandrounds.data.remote.util.GsonMutation
import com.ralbevio.grandrounds.data.remote.util.GsonQuery

/** The member's visits: next steps, upcoming visits and a page of past visits. */
class VisitsListingQuery(val memberId: String, val userId: String, val serviceDeliveryIds: List<String>) :
    GsonQuery<VisitsListingQuery.Data>("VisitsListing", DOCUMENT, Data::class.java) {
    /**
     * Each key must match a variable the document declares, e.g. memberId for \$memberId.
     */
    override val variables get() = mapOf("memberId" to memberId, "userId" to userId, "serviceDeliveryIds" to serviceDeliveryIds)

    /**
     * visits is the alias the document gives visitsListing, so the property name must stay in step
     * with it.
     */
    data class Data(val visits: Visits?) : Query.Data
    /**
     * Past visits arrive wrapped in page.items, while upcoming visits come as a plain list.
     */
    data class Visits(val nextSteps: List<NextStep>?, val upcoming: List<Visit>?, val page: Page?)
    data class Page(val items: List<Visit>?)
    /**
     * Serves both the upcoming and the past lists, since both select VISIT; startDate arrives as
     * text that the repository parses.
     */
    data class Visit(val id: String, val title: String?, val providerName: String?, val startDate: String?, val status: String?)
    data class NextStep(val title: String, val description: String?, val url: String?)

    private companion object {
        /**
         * The shared selection for each visit; a field added here needs a matching property in
         * Visit.
         */
        const val VISIT = "id title providerName startDate status"
        const val DOCUMENT = "query VisitsListing(\$memberId: ID!, \$userId: ID!, \$serviceDeliveryIds: [ID!]) { " +
            "visits: visitsListing(memberId: \$memberId, userId: \$userId, serviceDeliveryIds: \$serviceDeliveryIds) { " +
            "nextSteps { title description url } upcoming { $VISIT } page { items { $VISIT } } } }"
    }
}

/** One visit with everything its detail screen shows. */
class VisitDetailQuery(val serviceDeliveryId: String) :
    GsonQuery<VisitDetailQuery.Data>("VisitDetail", DOCUMENT, Data::class.java) {
    override val variables get() = mapOf("serviceDeliveryId" to serviceDeliveryId)

    /**
     * visit is the alias the document gives visitDetail.
     */
    data class Data(val visit: Visit?) : Query.Data
    /**
     * Every field but id is nullable, and the repository supplies the defaults.
     */
    data class Visit(
        val id: String,
        val title: String?,
        val visitType: String?,
        val providerName: String?,
        val providerPhotoUrl: String?,
        val patientName: String?,
        val startDate: String?,
        val isPast: Boolean?,
        val visitMode: String?,
        val phoneNumber: String?,
        val paymentMethod: String?,
        val cost: String?,
        val duration: String?,
        val practitionerId: String?,
        val taskId: String?,
        val visitActionText: String?,
        val isCancellable: Boolean?,
        val patientInstructions: String?,
        val lateCancellationFee: Int?,
        val referrals: List<Referral>?,
        val nextSteps: NextSteps?,
        val cancelVisitCopy: CancelCopy?,
    )
    data class Referral(val id: String, val title: String, val description: String?)
    data class NextSteps(val title: String, val actions: List<Action>?)
    /**
     * One shape serves every action kind. __typename tells which fields apply: a DynamicCardAction
     * reads the text, CTA and appointments, while a ScreenFlowAction reads videoCall.
     */
    data class Action(
        val __typename: String,
        val title: String?,
        val description: String?,
        val iconName: String?,
        val ctaText: String?,
        val ctaType: String?,
        val appointments: List<Appointment>?,
        val videoCall: VideoCall?,
    )
    data class Appointment(val id: String, val date: String?, val buttonText: String?)
    /**
     * These names keep the capitalised ID that the document selects and the repository reads.
     */
    data class VideoCall(val taskID: String, val serviceDeliveryID: String)
    /**
     * Every field is non-null.
     */
    data class CancelCopy(val title: String, val description: String, val confirmLabel: String, val declineLabel: String)

    private companion object {
        // __typename is selected on actions so the repository can tell the kinds apart.
        const val DOCUMENT = "query VisitDetail(\$serviceDeliveryId: ID!) { visit: visitDetail(serviceDeliveryId: \$serviceDeliveryId) { " +
            "id title visitType providerName providerPhotoUrl patientName startDate isPast visitMode phoneNumber paymentMethod cost " +
            "duration practitionerId taskId visitActionText isCancellable patientInstructions lateCancellationFee " +
            "referrals { id title description } nextSteps { title actions { __typename title description iconName ctaText ctaType " +
            "appointments { id date buttonText } videoCall { taskID serviceDeliveryID } } } " +
            "cancelVisitCopy { title description confirmLabel declineLabel } } }"
    }
}

/** Cancels a visit (its service delivery). */
class CancelVisitMutation(val serviceDeliveryId: String) :
    GsonMutation<CancelVisitMutation.Data>("CancelVisit", DOCUMENT, Data::class.java) {
    /**
     * The id is sent nested in an input object under pxServiceDeliveryId, matching the
     * CancelPxServiceDeliveryInput the document declares.
     */
    override val variables get() = mapOf("input" to mapOf("pxServiceDeliveryId" to serviceDeliveryId))

    /**
     * The repository treats a null payload like a success of false.
     */
    data class Data(val cancelPxServiceDelivery: Result?) : Mutation.Data
    data class Result(val success: Boolean)

    private companion object {
        const val DOCUMENT = "mutation CancelVisit(\$input: CancelPxServiceDeliveryInput!) { " +
            "cancelPxServiceDelivery(input: \$input) { success } }"
    }
}

/** The cost a visit is estimated at, and its explanation. */
class VisitCostEstimateQuery(val serviceDeliveryId: String) :
    GsonQuery<VisitCostEstimateQuery.Data>("VisitCostEstimate", DOCUMENT, Data::class.java) {
    override val variables get() = mapOf("serviceDeliveryId" to serviceDeliveryId)

    /**
     * costEstimate is the alias the document gives visitCostExplanation.
     */
    data class Data(val costEstimate: CostEstimate?) : Query.Data
    /**
     * amount and explanation are non-null, and link may be absent.
     */
    data class CostEstimate(val amount: String, val explanation: String, val link: String?)

    private companion object {
        const val DOCUMENT = "query VisitCostEstimate(\$serviceDeliveryId: ID!) { " +
            "costEstimate: visitCostExplanation(serviceDeliveryId: \$serviceDeliveryId) { amount explanation link } }"
    }
}
