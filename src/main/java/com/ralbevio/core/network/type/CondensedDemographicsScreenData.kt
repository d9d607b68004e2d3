package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.Optional

/**
 * Each of the three fields defaults to Optional.Absent, so callers may omit any of them independently.
 */
public data class CondensedDemographicsScreenData(
  public val namesData: Optional<NamesScreenData?> = Optional.Absent,
  public val dateOfBirthData: Optional<DateOfBirthScreenData?> =
      Optional.Absent,
  public val phoneNumberData: Optional<PhoneNumberScreenData?> =
      Optional.Absent
)
