/*
 * Holds the input for creating an external provider, where only primarySpecialty can be left out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

public data class ExternalProviderInput(
  public val name: String,
  public val sex: Sex,
  public val npi: String,
  public val locations: List<ExternalProviderLocationInput>,
  public val primarySpecialty: Optional<String?> = Optional.Absent,
)
