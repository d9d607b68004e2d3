package com.ralbevio.grandrounds.presentation.findcare.results

/** The provider details screen's results: its locations, and the cost of a visit (an estimate, a fair price) or directions. */
data class FindCareProviderDetailsViewState(
    val providerLocationsSuccess: ProviderLocationsSuccess? = null,
    val providerLocationsFailure: ProviderLocationsFailure? = null,
    val estimatedCostsSuccess: EstimatedCostsSuccess? = null,
    val estimatedCostsSuccessMultipleServices: EstimatedCostsSuccessMultipleServices? = null,
    val estimatedCostsEmpty: EstimatedCostsEmpty? = null,
    val fairPriceSuccess: FairPriceSuccess? = null,
    val fairPriceFailure: FairPriceFailure? = null,
    val getDirectionsSuccess: GetDirectionsSuccess? = null,
)

/** The fair price could not be read. */
object FairPriceFailure
