/*
 * Both fields default to Optional.Absent, so an instance with no arguments is valid.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class CreationContextInput(
    val serviceDeliveryId: Optional<String> = Optional.Absent,
    val benefitContractId: Optional<String> = Optional.Absent
)
