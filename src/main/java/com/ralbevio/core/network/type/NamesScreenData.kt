package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * firstName and lastName are required; the other three default to q0_2.
 */
public data class NamesScreenData(
  public val firstName: String,
  public val lastName: String,
  public val chosenName: s0<String?> = q0_2,
  @Deprecated(message = "Deprecated")
  public val legalFirstName: s0<String?> = q0_2,
  @Deprecated(message = "Deprecated")
  public val legalLastName: s0<String?> = q0_2,
)
