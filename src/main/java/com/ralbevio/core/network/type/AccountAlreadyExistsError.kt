/*
 * Marker class whose companion holds an n0_2 made from "AccountAlreadyExistsError" plus three
 * empty lists.
 */
package com.ralbevio.core.network.type

import androidx.compose.runtime.internal.StabilityInferred

import l2.n0_2

@StabilityInferred(parameters = 1)
class AccountAlreadyExistsError {
  companion object {
    val type: n0_2 = n0_2("AccountAlreadyExistsError", emptyList(),
        emptyList(), emptyList())
  }
}
