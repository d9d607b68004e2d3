package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so a caller passes only the address parts it has.
 */
@StabilityInferred(parameters = 0)
data class AddressTypeInput(
    val addressLine1: Optional<String?> = Optional.Absent,
    val addressLine2: Optional<String?> = Optional.Absent,
    val city: Optional<String?> = Optional.Absent,
    val country: Optional<CountryCodesEnum?> = Optional.Absent,
    val state: Optional<String?> = Optional.Absent,
    val zip: Optional<String?> = Optional.Absent
)
