/*
 * Maps invoice status strings to enum constants, with UNKNOWN__ catching any string outside the
 * seven known ones.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class InvoiceStatus(val rawValue: String) {
  INVOICE_STATUS_UNSPECIFIED("INVOICE_STATUS_UNSPECIFIED"),
  CANCELLED("CANCELLED"),
  DRAFT("DRAFT"),
  PAID("PAID"),
  PARTIALLY_PAID("PARTIALLY_PAID"),
  REJECTED("REJECTED"),
  SENT("SENT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema type lists only the seven known values; UNKNOWN__ is left out here, just as in
     * knownValues.
     */
    val type = EnumType("InvoiceStatus", listOf("INVOICE_STATUS_UNSPECIFIED", "CANCELLED", "DRAFT", "PAID", "PARTIALLY_PAID", "REJECTED", "SENT"))

    fun knownValues(): Array<InvoiceStatus> = arrayOf(
        INVOICE_STATUS_UNSPECIFIED,
        CANCELLED,
        DRAFT,
        PAID,
        PARTIALLY_PAID,
        REJECTED,
        SENT,
        )

    /**
     * Exact, case-sensitive match on rawValue: "PAID" gives PAID, while "paid" or "VOID" falls
     * back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): InvoiceStatus {
      return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
