/*
 * Enumerates the IHIdentifierSystem constants, each carrying its raw string, and maps strings back
 * to constants. The companion's EnumType and knownValues list only the four named systems, and
 * UNKNOWN__ is left out of both.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class IHIdentifierSystem(val rawValue: String) {
  IHAccountID("IHAccountID"),
  LDODUserUUID("LDODUserUUID"),
  EntityID("EntityID"),
  PatientDescriptorID("PatientDescriptorID"),
  /**
   * UNKNOWN__ is the fallback that safeValueOf returns for any string that matches no other
   * constant.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type = EnumType(
      "IHIdentifierSystem",
      listOf("IHAccountID", "LDODUserUUID", "EntityID", "PatientDescriptorID")
    )

    fun knownValues(): Array<IHIdentifierSystem> = arrayOf(IHAccountID, LDODUserUUID, EntityID,
        PatientDescriptorID)

    /**
     * Searches every constant by exact string match, so "EntityID" gives EntityID, while
     * "entityid" or an empty string gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): IHIdentifierSystem = values().find { it.rawValue == rawValue}
        ?: UNKNOWN__
  }
}
