/*
 * Declares the suspend operations a provider-match feature calls for cost estimates, driving
 * directions, emailing a provider's details and a fair-price assessment. Each call returns a
 * Result that wraps a domain model, a directions object or a mutation's data.
 */
package com.ralbevio.grandrounds.providermatch.domain.repository

import com.google.android.gms.maps.model.LatLng
import com.ralbevio.grandrounds.EmailProviderInformationMutation
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.directions.Direction
import com.ralbevio.grandrounds.providermatch.domain.model.PriceRangeDomainModel
import com.ralbevio.grandrounds.providermatch.domain.model.VisitPriceAssessmentDomainModel
import com.ralbevio.grandrounds.data.model.providerSearch.Location

interface ProviderMatchFinancialRepository {

    /**
     * Takes a list of NPIs, where fairPrice takes only one. Only currentYearPlan is non-nullable
     * among the plain parameters.
     */
    suspend fun getEstimatedCosts(
        npi: List<String>,
        medicalTermUid: String?,
        procedureUid: String?,
        userId: String?,
        insurancePlanId: Int?,
        currentYearPlan: Boolean
    ): Result<PriceRangeDomainModel>

    suspend fun getDirections(
        origin: LatLng,
        destination: LatLng
    ): Result<Direction>

    suspend fun emailProviderInformation(
        email: String,
        providerUid: String,
        selectedInsurancePlanSlug: String?
    ): Result<EmailProviderInformationMutation.Data>

    /**
     * Needs a Location, while the plan and procedure are optional.
     */
    suspend fun fairPrice(
        location: Location,
        npi: String,
        insuranceId: String?,
        procedureUid: String?
    ): Result<VisitPriceAssessmentDomainModel>
}
