package mj

import arrow.core.Either
import com.ralbevio.core.network.graphql.extensions.GraphqlCallError
import javax.inject.Inject
import kj.VisitDetail
import lj.VisitsRepository

/** A visit's details ([isRefresh]: the member asked to reload them); null when they could not be read. */
class GetVisitDetailUseCase @Inject constructor(private val repository: VisitsRepository) {
    suspend operator fun invoke(serviceDeliveryId: String?, isRefresh: Boolean = false): VisitDetail? =
        serviceDeliveryId?.let { repository.getVisitDetail(it).getOrNull() }
}

/** Cancels a visit. */
fun interface CancelVisitUseCase {
    suspend operator fun invoke(serviceDeliveryId: String): Either<GraphqlCallError, Unit>
}
