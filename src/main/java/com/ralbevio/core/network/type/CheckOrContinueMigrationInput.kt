/*
 * Gathers the fields for a migration check; isDIH is the only required field, and the rest default
 * to Absent.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

data class CheckOrContinueMigrationInput(
  public val accountID: Optional<String?> = Optional.Absent,
  public val email: Optional<String?> = Optional.Absent,
  public val isDIH: Boolean,
  public val latitude: Optional<Double?> = Optional.Absent,
  public val longitude: Optional<Double?> = Optional.Absent,
  public val clientType: Optional<ClientPlatformType?> = Optional.Absent,
)
