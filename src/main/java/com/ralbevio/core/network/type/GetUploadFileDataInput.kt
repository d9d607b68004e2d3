package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * A GraphQL input type.
 */
public data class GetUploadFileDataInput(
  public val documentId: s0<String?> = q0_2,
  public val externalId: s0<String?> = q0_2,
)
