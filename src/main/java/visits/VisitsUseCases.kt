/*
 * Thin use cases that pass a visit id straight to VisitsRepository and return its answer
 * unchanged.
 */
package visits

import javax.inject.Inject
import lj.VisitsRepository
import mj.CancelVisitUseCase
import visitsdomain.GetVisitsListingUseCase

class CancelVisitUseCaseImpl @Inject constructor(private val repository: VisitsRepository) : CancelVisitUseCase {
    override suspend fun invoke(serviceDeliveryId: String) = repository.cancelVisit(serviceDeliveryId)
}

/**
 * Only exposes the repository, as GetVisitsListingUseCase requires.
 */
class VisitsListingUseCaseImpl @Inject constructor(override val repository: VisitsRepository) : GetVisitsListingUseCase

/** A visit's cost, estimated anew. */
class VisitCostRefreshUseCaseImpl @Inject constructor(private val repository: VisitsRepository) {
    /**
     * Asks the repository for a fresh cost estimate.
     */
    suspend operator fun invoke(serviceDeliveryId: String) = repository.getCostEstimate(serviceDeliveryId)
}
