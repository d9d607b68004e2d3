/*
 * Wraps a single error message string for an empty cost estimate.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

data class EstimatedCostsEmpty(
    val errorMessage: String,
)
