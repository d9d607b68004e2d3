package com.ralbevio.core.network.type

import l2.n0_2

/**
 * The result of attempting an enrollment step.
 */
class EnrollmentStepResultPromise {
  companion object {
    /**
     * The class declares nothing but this descriptor, built from empty lists.
     */
    val type: n0_2 = n0_2("EnrollmentStepResultPromise",
    listOf(),
    listOf(),
    listOf())
  }
}
