/*
 * Provides one shared descriptor for BloodGlucoseObservation, built from its name, two empty lists
 * and ClinicalObservation.type in the middle.
 */
package com.ralbevio.core.network.type

import l2.n0_2

class BloodGlucoseObservation {
  companion object {
    val type: n0_2 = n0_2(
      "BloodGlucoseObservation",
      emptyList(),
      listOf(
        ClinicalObservation.type
      ),
      emptyList()
    )
  }
}
