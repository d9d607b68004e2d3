/*
 * Maps the four PersonReferenceSystem strings to constants whose names keep the mixed case of
 * those strings. safeValueOf turns any other string into UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class PersonReferenceSystem(
  public val rawValue: String,
) {
  IHAccountID("IHAccountID"),
  LDODUserUUID("LDODUserUUID"),
  EntityID("EntityID"),
  PatientDescriptorID("PatientDescriptorID"),
  /**
   * Returned by safeValueOf for raw values that are not known.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * The schema type and knownValues list the same four names in the same order, and both omit
     * UNKNOWN__.
     */
    public val type: EnumType = EnumType("PersonReferenceSystem", listOf(
        "IHAccountID",
        "LDODUserUUID",
        "EntityID",
        "PatientDescriptorID",
    ))

    public fun knownValues(): Array<PersonReferenceSystem> = arrayOf(
        IHAccountID,
        LDODUserUUID,
        EntityID,
        PatientDescriptorID,
    )

    /**
     * Matching on rawValue is exact: "EntityID" gives EntityID, while "ENTITYID" gives UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): PersonReferenceSystem =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
