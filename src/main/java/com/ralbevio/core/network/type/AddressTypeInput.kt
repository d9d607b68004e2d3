package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2, so a caller passes only the address parts it has.
 */
@StabilityInferred(parameters = 0)
data class AddressTypeInput(
    val addressLine1: s0<String?> = q0_2,
    val addressLine2: s0<String?> = q0_2,
    val city: s0<String?> = q0_2,
    val country: s0<CountryCodesEnum?> = q0_2,
    val state: s0<String?> = q0_2,
    val zip: s0<String?> = q0_2
)
