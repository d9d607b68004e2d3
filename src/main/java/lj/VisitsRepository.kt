/*
 * Declares the suspend calls the visits screens use to list, read, cancel and price a member's
 * visits. Each returns an Either, so callers branch on a GraphqlCallError on the left or the
 * result on the right instead of catching exceptions.
 */
package lj

import arrow.core.Either
import com.ralbevio.core.network.graphql.extensions.GraphqlCallError
import kj.CostEstimate
import kj.VisitDetail
import kj.VisitsListing

/** The member's visits, as the visits screens read and change them. */
interface VisitsRepository {
    suspend fun getVisitsListing(memberId: String, userId: String, serviceDeliveryIds: List<String>): Either<GraphqlCallError, VisitsListing>

    suspend fun getVisitDetail(serviceDeliveryId: String): Either<GraphqlCallError, VisitDetail>

    /**
     * Unit on the right means the cancel succeeded; it carries no other payload.
     */
    suspend fun cancelVisit(serviceDeliveryId: String): Either<GraphqlCallError, Unit>

    suspend fun getCostEstimate(serviceDeliveryId: String): Either<GraphqlCallError, CostEstimate>
}
