/*
 * Maps the price-range and fair-price query results into domain models. Every cost block goes
 * through costs, which drops a block lacking either its minimum or its maximum, so a null
 * PriceRangeCosts means no usable range. Mapped services without an id are skipped, and missing
 * service names become empty strings.
 */
package com.ralbevio.grandrounds.providermatch.data.mappers

import com.ralbevio.grandrounds.FairPriceQuery
import com.ralbevio.grandrounds.PriceRangeQuery
import com.ralbevio.grandrounds.data.model.PriceRangeCosts
import com.ralbevio.grandrounds.providermatch.domain.model.CostEstimates
import com.ralbevio.grandrounds.providermatch.domain.model.MappedService
import com.ralbevio.grandrounds.providermatch.domain.model.NetworkStatus
import com.ralbevio.grandrounds.providermatch.domain.model.PriceRangeDomainModel
import com.ralbevio.grandrounds.providermatch.domain.model.VisitPriceAssessmentDomainModel

/** The estimate as the provider screens use it; [trackWebsiteUrl] is the member's plan site for cost details. */
fun PriceRangeQuery.PriceRange.toDomain(trackWebsiteUrl: String?): PriceRangeDomainModel =
    PriceRangeDomainModel(
        errorMessage = errorMessage,
        networkStatus = NetworkStatus.of(networkStatus),
        costEstimates = costEstimates?.let { CostEstimates(it.inNetwork?.toCosts(), it.outOfNetwork?.toCosts()) },
        priceRangeCosts = priceRangeCosts?.run {
            // The top-level cost block maps field for field like the in-network one, keeping
            // bundled codes and the negotiation arrangement.
            costs(averageCost, bundledCodes, costMax, costMin, insuranceAmountMax, insuranceAmountMin, negotiationArrangement, yourCostMax, yourCostMin)
        },
        mappedServices = mappedServices.mapNotNull { s -> s.serviceId?.let { MappedService(it, s.serviceName.orEmpty()) } },
        carrierNameUrl = trackWebsiteUrl,
    )

private fun PriceRangeQuery.InNetwork.toCosts() =
    costs(averageCost, bundledCodes, costMax, costMin, insuranceAmountMax, insuranceAmountMin, negotiationArrangement, yourCostMax, yourCostMin)

/**
 * Bundled codes and the negotiation arrangement are always null for out-of-network costs.
 */
private fun PriceRangeQuery.OutOfNetwork.toCosts() =
    costs(averageCost, null, costMax, costMin, insuranceAmountMax, insuranceAmountMin, null, yourCostMax, yourCostMin)

/** No bounds: no range. */
private fun costs(
    average: Double?, codes: List<String>?, max: Double?, min: Double?, insuranceMax: Double?, insuranceMin: Double?,
    arrangement: String?, yourMax: Double?, yourMin: Double?,
): PriceRangeCosts? = if (max == null || min == null) null else
    PriceRangeCosts(average, codes, max, min, insuranceMax, insuranceMin, arrangement, yourMax, yourMin)

/**
 * Copies each field one for one in the model's constructor order, with no defaults or checks.
 */
fun FairPriceQuery.FairPrice.toDomain() = VisitPriceAssessmentDomainModel(isFairPrice, priceRating, serviceId, source)
