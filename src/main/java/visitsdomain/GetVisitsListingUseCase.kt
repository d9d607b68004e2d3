package visitsdomain

import lj.VisitsRepository

/** The member's visits listing, read through its [repository]. */
interface GetVisitsListingUseCase {
    val repository: VisitsRepository
}
