/*
 * Holds one ObjectTypeDescriptor named UpdatePatientMedicationStatusResult, shared through the
 * companion object.
 */
package com.ralbevio.core.network.type

import l2.ObjectTypeDescriptor

class UpdatePatientMedicationStatusResult {
  companion object {
    /**
     * Initialized once, and all three list arguments are empty.
     */
    val type: ObjectTypeDescriptor = ObjectTypeDescriptor(
        "UpdatePatientMedicationStatusResult",
        emptyList(),
        emptyList(),
        emptyList(),
        )
  }
}
