package com.ralbevio.grandrounds.providermatch.domain.model

import com.ralbevio.grandrounds.data.model.PriceRangeCosts

/** A provider's estimated cost for a service; errorMessage tells why no estimate came back. */
data class PriceRangeDomainModel(
    val errorMessage: String? = null,
    val networkStatus: NetworkStatus? = null,
    val costEstimates: CostEstimates? = null,
    val priceRangeCosts: PriceRangeCosts? = null,
    val mappedServices: List<MappedService> = emptyList(),
    /** The member's plan site, where the carrier tells its own estimate. */
    val carrierNameUrl: String? = null,
)

/** The estimate in and out of the member's network. */
data class CostEstimates(val inNetwork: PriceRangeCosts?, val outOfNetwork: PriceRangeCosts?)

/** A service the asked term maps to. */
data class MappedService(val serviceId: Int, val serviceName: String)

/** The provider's network status for the estimate. */
enum class NetworkStatus(val value: String) {
    IN_NETWORK("inNetwork"), IN_NETWORK_SOME_LOCATIONS("inNetworkSomeLocations"), OUT_OF_NETWORK("outOfNetwork");

    fun isInNetwork() = this == IN_NETWORK
    fun isInNetworkSomeLocations() = this == IN_NETWORK_SOME_LOCATIONS
    fun isOutOfNetwork() = this == OUT_OF_NETWORK

    companion object {
        fun of(value: String?): NetworkStatus? = entries.firstOrNull { it.value == value }
    }
}

/** Whether a provider's price for a service is fair: the rating (1 best) and where it comes from. */
data class VisitPriceAssessmentDomainModel(
    val isFairPrice: Boolean?,
    val priceRating: Int?,
    val serviceId: String?,
    val source: String?,
)
