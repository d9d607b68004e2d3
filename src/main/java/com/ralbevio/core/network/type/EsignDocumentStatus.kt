/*
 * Lists e-signature document states and converts raw strings into them, falling back to UNKNOWN__
 * for any string outside the declared values.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class EsignDocumentStatus(
  val rawValue: String,
) {
  STATUS_UNSPECIFIED("STATUS_UNSPECIFIED"),
  SENT("SENT"),
  DELIVERED("DELIVERED"),
  COMPLETED("COMPLETED"),
  DECLINED("DECLINED"),
  VOIDED("VOIDED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * UNKNOWN__ is left out of this name list and out of knownValues.
     */
    val type: EnumType =
      EnumType("EsignDocumentStatus", listOf("STATUS_UNSPECIFIED", "SENT", "DELIVERED", "COMPLETED", "DECLINED", "VOIDED"))

    fun knownValues(): Array<EsignDocumentStatus> = arrayOf(
      STATUS_UNSPECIFIED,
      SENT,
      DELIVERED,
      COMPLETED,
      DECLINED,
      VOIDED,
    )

    /**
     * Matches rawValue exactly and case-sensitively, so "SENT" gives SENT while "sent" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): EsignDocumentStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
