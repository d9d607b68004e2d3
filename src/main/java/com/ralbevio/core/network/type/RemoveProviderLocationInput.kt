package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Only clientMutationId has a default, so both uids must always be supplied.
 */
@StabilityInferred(parameters = 0)
data class RemoveProviderLocationInput(
  val addressUid: String,
  val clientMutationId: s0<String?> = q0_2.a,
  val providerUid: String
)
