package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers may set any subset; data-class equality compares all
 * twelve fields.
 */
@StabilityInferred(parameters = 0)
public data class PersonSearchInput(
  public val firstName: Optional<String?> = Optional.Absent,
  public val lastName: Optional<String?> = Optional.Absent,
  public val dob: Optional<Any?> = Optional.Absent,
  public val ss4: Optional<String?> = Optional.Absent,
  public val employeeID: Optional<String?> = Optional.Absent,
  public val employerID: Optional<String?> = Optional.Absent,
  public val mbi: Optional<String?> = Optional.Absent,
  public val email: Optional<String?> = Optional.Absent,
  public val phone: Optional<String?> = Optional.Absent,
  public val insuranceMemberId: Optional<String?> = Optional.Absent,
  public val employerName: Optional<String?> = Optional.Absent,
  public val zip: Optional<String?> = Optional.Absent,
)
