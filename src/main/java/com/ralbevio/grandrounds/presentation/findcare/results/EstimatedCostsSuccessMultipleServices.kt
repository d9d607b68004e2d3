/*
 * Holds the list of priced services and the message shown when estimates return several services.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import com.ralbevio.grandrounds.data.model.providerSearch.Service

data class EstimatedCostsSuccessMultipleServices(
    val services: List<Service>,
    val errorMessage: String
)
