package com.ralbevio.core.network.type

import l2.n0_2

/**
 * Object type EnrollmentPromptScreenParameters as Apollo Kotlin 3 generates it: only its schema type, a member of the ScreenAction union, beside the other screens' parameters.
 */
class EnrollmentPromptScreenParameters {
  companion object {
    val type: n0_2 = n0_2("EnrollmentPromptScreenParameters", emptyList(), emptyList(), emptyList())
  }
}
