package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import graphql.AbsentOptional
import graphql.OptionalInput

/**
 * Every field defaults to AbsentOptional, so SymptomsInput() with no arguments is valid.
 */
@StabilityInferred(parameters = 0)
data class SymptomsInput(
  val id: OptionalInput<Int?> = AbsentOptional,
  val name: OptionalInput<String?> = AbsentOptional,
  val category: OptionalInput<String?> = AbsentOptional,
)
