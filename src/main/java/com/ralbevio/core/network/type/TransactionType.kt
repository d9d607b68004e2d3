/*
 * Maps raw TransactionType strings to enum constants. UNKNOWN__ is the fallback and appears in
 * neither the schema value list nor knownValues.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class TransactionType(val rawValue: String) {
  TOS_PAYMENT("TOS_PAYMENT"),
  INVOICE_PAYMENT("INVOICE_PAYMENT"),
  REFUND("REFUND"),
  UNKNOWN__("UNKNOWN__");
  companion object {
    val type = EnumType(
      name = "TransactionType",
      values = listOf("TOS_PAYMENT", "INVOICE_PAYMENT", "REFUND")
    )

    fun knownValues(): Array<TransactionType> = arrayOf(
      TOS_PAYMENT, INVOICE_PAYMENT, REFUND)
    /**
     * The match is exact, so "REFUND" gives REFUND but "Refund" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TransactionType {
      val enumValue = values().firstOrNull { it.rawValue == rawValue }
      return enumValue ?: UNKNOWN__
    }
  }
}
