/*
 * No instance members; the companion's type is built from the class name and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class CreateCaregiverRelationshipResult {
  companion object {
    val type: n0_2 = n0_2("CreateCaregiverRelationshipResult", emptyList(), emptyList(), emptyList())
  }
}
