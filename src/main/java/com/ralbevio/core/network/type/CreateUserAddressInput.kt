package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * address and addressType have no defaults; clientMutationId may be left out and falls back to
 * q0_2.a.
 */
data class CreateUserAddressInput(
    val address: String,
    val addressType: AddressTypeEnum,
    val clientMutationId: s0<String> = q0_2.a
)
