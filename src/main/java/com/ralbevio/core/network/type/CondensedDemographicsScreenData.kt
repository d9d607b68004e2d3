package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * Each of the three fields defaults to q0_2, so callers may omit any of them independently.
 */
public data class CondensedDemographicsScreenData(
  public val namesData: s0<NamesScreenData?> = q0_2,
  public val dateOfBirthData: s0<DateOfBirthScreenData?> =
      q0_2,
  public val phoneNumberData: s0<PhoneNumberScreenData?> =
      q0_2
)
