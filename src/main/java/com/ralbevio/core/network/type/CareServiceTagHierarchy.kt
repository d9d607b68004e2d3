package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Only PRIMARY and SECONDARY are known. Any other string from the server, including a different
 * letter case, comes back from safeValueOf as UNKNOWN__ instead of throwing.
 */
enum class CareServiceTagHierarchy(val rawValue: String) {
  PRIMARY("PRIMARY"),
  SECONDARY("SECONDARY"),
  /**
   * A raw value that is not recognized by this version of the client.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "CareServiceTagHierarchy",
      listOf(
        "PRIMARY",
        "SECONDARY"
      )
    )

    /**
     * The enum constants known to this client, without [UNKNOWN__].
     */
    fun knownValues(): Array<CareServiceTagHierarchy> = arrayOf(
      PRIMARY,
      SECONDARY,
    )

    /**
     * Returns the enum constant with the given [rawValue], or [UNKNOWN__] if none matches.
     */
    fun safeValueOf(rawValue: String): CareServiceTagHierarchy = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
