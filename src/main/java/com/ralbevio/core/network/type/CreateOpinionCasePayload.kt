/*
 * Holds no instance state; its companion keeps one shared n0_2 value built from this class name
 * and three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred
import l2.n0_2

@StabilityInferred(parameters = 1)
class CreateOpinionCasePayload {
  companion object {
    val type: n0_2 = n0_2("CreateOpinionCasePayload", emptyList(), emptyList(), emptyList())
  }
}
