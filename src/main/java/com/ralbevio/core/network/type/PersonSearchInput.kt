package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.q0_2
import l2.s0

/**
 * Every field defaults to q0_2.a, so callers may set any subset; data-class equality compares all
 * twelve fields.
 */
@StabilityInferred(parameters = 0)
public data class PersonSearchInput(
  public val firstName: s0<String?> = q0_2.a,
  public val lastName: s0<String?> = q0_2.a,
  public val dob: s0<Any?> = q0_2.a,
  public val ss4: s0<String?> = q0_2.a,
  public val employeeID: s0<String?> = q0_2.a,
  public val employerID: s0<String?> = q0_2.a,
  public val mbi: s0<String?> = q0_2.a,
  public val email: s0<String?> = q0_2.a,
  public val phone: s0<String?> = q0_2.a,
  public val insuranceMemberId: s0<String?> = q0_2.a,
  public val employerName: s0<String?> = q0_2.a,
  public val zip: s0<String?> = q0_2.a,
)
