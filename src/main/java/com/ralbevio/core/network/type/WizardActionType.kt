package com.ralbevio.core.network.type

import l2.b0_2

public enum class WizardActionType(
  public val rawValue: String,
) {
  SUBMIT("SUBMIT"),
  BACK("BACK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: b0_2 = b0_2(
      "WizardActionType",
      listOf(
        "SUBMIT",
        "BACK"
      )
    )

    /**
     * Leaves out UNKNOWN__ and must match the strings in the type list.
     */
    public
        fun knownValues(): Array<WizardActionType> = arrayOf(SUBMIT, BACK)

    /**
     * Any unmatched raw value, empty included, becomes UNKNOWN__ instead of throwing.
     */
    public fun safeValueOf(rawValue: String): WizardActionType = WizardActionType.values()
      .firstOrNull { it.rawValue == rawValue }
      ?: UNKNOWN__
  }
}
