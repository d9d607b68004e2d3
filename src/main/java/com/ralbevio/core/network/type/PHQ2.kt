package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Object type PHQ2 as Apollo Kotlin 3 generates it: only its schema type, a member of the IntakeTaskInputs union, beside the other intake tasks.
 */
class PHQ2 {
  companion object {
    val type: n0_2 = n0_2("PHQ2", emptyList(), emptyList(), emptyList())
  }
}
