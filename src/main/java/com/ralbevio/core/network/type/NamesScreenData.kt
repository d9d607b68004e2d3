package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * firstName and lastName are required; the other three default to Optional.Absent.
 */
public data class NamesScreenData(
  public val firstName: String,
  public val lastName: String,
  public val chosenName: Optional<String?> = Optional.Absent,
  @Deprecated(message = "Deprecated")
  public val legalFirstName: Optional<String?> = Optional.Absent,
  @Deprecated(message = "Deprecated")
  public val legalLastName: Optional<String?> = Optional.Absent,
)
