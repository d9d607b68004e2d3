package providerlocations

import arrow.core.Either
import com.ralbevio.core.network.type.Coordinates
import com.ralbevio.grandrounds.data.model.providerSearch.ClientFeaturesInputModel
import com.ralbevio.grandrounds.data.model.providerSearch.Location
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchInput
import com.ralbevio.grandrounds.data.model.providerSearch.SearchPlanFilter
import com.ralbevio.grandrounds.providermatch.domain.repository.ProviderMatchRepository
import errors.AccountError
import javax.inject.Inject

/** A provider's locations for the member's plan, nearest the given point first when one is given. */
interface GetProviderLocationsUseCase {
    suspend operator fun invoke(
        userId: String?,
        insurancePlanId: Int?,
        providerUid: String,
        memberId: String?,
        coordinates: Coordinates?,
    ): Either<AccountError, List<Location>>
}

/**
 * Looks the provider up by its uid (no provider locations operation is in the tree; the lookup answers its
 * locations with the plan's network status for the current plan year).
 */
class GetProviderLocationsUseCaseImpl @Inject constructor(
    private val repository: ProviderMatchRepository,
) : GetProviderLocationsUseCase {
    override suspend fun invoke(
        userId: String?,
        insurancePlanId: Int?,
        providerUid: String,
        memberId: String?,
        coordinates: Coordinates?,
    ): Either<AccountError, List<Location>> =
        repository.searchProviders(
            userId.orEmpty(),
            ProviderSearchInput(coordinates?.latitude, coordinates?.longitude, insurancePlanId, null,
                SearchPlanFilter(uid = providerUid), "provider_lookup", ""),
            ClientFeaturesInputModel("", null, memberId),
        ).map { found ->
            found.results.firstOrNull { it.provider.id == providerUid }?.provider?.locations.orEmpty()
                .map { it.copy(currentPlans = it.insurancePlans) }
        }
}
