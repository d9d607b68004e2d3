package com.ralbevio.core.network.type

import graphqlapi.AbsentOptional
import graphqlapi.OptionalInput

/**
 * Holds one optional GenderIdentityInfoInput; value defaults to absent when omitted.
 */
data class GenderIdentityInfoInputOption(
  val value: OptionalInput<GenderIdentityInfoInput> = AbsentOptional,
)
