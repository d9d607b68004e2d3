/*
 * Marker class whose companion holds an n0_2 made from "AccountConfirmationScreenParameters" plus
 * three empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

import l2.n0_2

@StabilityInferred(parameters = 1)
class AccountConfirmationScreenParameters {
  companion object {
    val type: n0_2 = n0_2("AccountConfirmationScreenParameters",
        emptyList(), emptyList(), emptyList())
  }
}
