package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * resources must be given; documentType and status fall back to q0_2.a when omitted.
 */
@StabilityInferred(parameters = 0)
data class GetDocumentsFieldsInput(
  val resources: List<ResourceLink>,
  val documentType: s0<List<DocumentType>?> = q0_2.a,
  val status: s0<List<Status>?> = q0_2.a
)
