/*
 * Carries no data of its own; only the companion type value, built from the type name and three
 * empty lists.
 */
package com.ralbevio.core.network.type

import l2.ObjectType

public class ExpertMedicalOpinionPatientMedicalSummaryOutput {
  public companion object {
    public val type: ObjectType = ObjectType(
      "ExpertMedicalOpinionPatientMedicalSummaryOutput",
      emptyList(),
      emptyList(),
      emptyList()
    )
  }
}
