package com.ralbevio.core.network.type

import l2.AbsentOptional
import l2.OptionalInput

/**
 * Every field defaults to AbsentOptional, so an unset field stays distinct from an explicit null.
 */
public data class UserActivateInput(
  public val clientMutationId: OptionalInput<String?> = AbsentOptional,
  public val fhirPatientId: OptionalInput<String?> = AbsentOptional,
  public val id: OptionalInput<String?> = AbsentOptional
)
