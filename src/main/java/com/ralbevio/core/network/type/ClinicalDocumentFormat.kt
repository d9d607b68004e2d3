package com.ralbevio.core.network.type

import l2.b0_2

enum class ClinicalDocumentFormat(val rawValue: String) {
  DOCUMENT(rawValue = "DOCUMENT"),
  IMAGE(rawValue = "IMAGE"),
  /**
   * UNKNOWN is a real listed value, so safeValueOf("UNKNOWN") returns it and not UNKNOWN__.
   */
  UNKNOWN(rawValue = "UNKNOWN"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: b0_2 = b0_2(
      "ClinicalDocumentFormat",
      listOf("DOCUMENT", "IMAGE", "UNKNOWN")
    )

    fun knownValues(): Array<ClinicalDocumentFormat> = arrayOf(DOCUMENT, IMAGE, UNKNOWN)

    /**
     * Any string outside the four raw values returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
