/*
 * Groups four Boolean authorization flags, one per sensitive record category.
 */
package com.ralbevio.core.network.type

data class MedicalReleaseFormAuthorizations(
    val hiv: Boolean,
    val substance: Boolean,
    val psychiatric: Boolean,
    val genetic: Boolean
)
