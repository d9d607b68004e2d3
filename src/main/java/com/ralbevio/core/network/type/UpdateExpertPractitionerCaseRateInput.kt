/*
 * Input for setting one practitioner's base rate; absent fields are omitted.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class UpdateExpertPractitionerCaseRateInput(val practitionerID: String, val baseRateInDollars: Optional<Double?> = Optional.Absent)
