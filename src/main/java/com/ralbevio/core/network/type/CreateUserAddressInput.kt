package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * address and addressType have no defaults; clientMutationId may be left out and falls back to
 * Optional.Absent.
 */
data class CreateUserAddressInput(
    val address: String,
    val addressType: AddressTypeEnum,
    val clientMutationId: Optional<String> = Optional.Absent
)
