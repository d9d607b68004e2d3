package com.ralbevio.core.network.type

import l2.q0_2
import l2.s0

/**
 * lastSS4 and email default to q0_2, so callers may omit them.
 */
public data class EditableFamilyPii(
  public val firstName: String,
  public val lastName: String,
  public val dateOfBirth: String,
  public val lastSS4: s0<String?> = q0_2,
  public val email: s0<String?> = q0_2,
)
