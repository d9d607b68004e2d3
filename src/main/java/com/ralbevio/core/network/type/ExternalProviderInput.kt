package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

public data class ExternalProviderInput(
  public val name: String,
  public val sex: Sex,
  public val npi: String,
  public val locations: List<ExternalProviderLocationInput>,
  public val primarySpecialty: s0<String?> = q0_2.a,
)
