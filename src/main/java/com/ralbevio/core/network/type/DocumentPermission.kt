/*
 * Decodes a document access level, READ or WRITE, with UNKNOWN__ for any other string. safeValueOf
 * searches all three constants, while the EnumType and knownValues cover only READ and WRITE.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class DocumentPermission(val rawValue: String) {
  READ("READ"),
  WRITE("WRITE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "DocumentPermission",
      listOf("READ", "WRITE")
   )

    fun knownValues(): Array<DocumentPermission> = arrayOf(DocumentPermission.READ, DocumentPermission.WRITE)

    fun safeValueOf(rawValue: String): DocumentPermission = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
