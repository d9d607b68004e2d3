/*
 * Maps GraphQL enum strings for questionnaire item kinds to five Kotlin constants plus UNKNOWN__,
 * which the type descriptor and knownValues leave out.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class QuestionnaireItemType(
  public val rawValue: String,
) {
  display("display"),
  question("question"),
  special("special"),
  group("group"),
  signature("signature"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
        "QuestionnaireItemType",
        listOf(
          "display",
          "question",
          "special",
          "group",
          "signature",
        )
    )

    public fun knownValues(): Array<QuestionnaireItemType> = arrayOf(
        display,
        question,
        special,
        group,
        signature,
    )

    /**
     * Exact, case-sensitive match on rawValue: "group" gives group, while "Group" or any unlisted
     * string falls back to UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): QuestionnaireItemType = QuestionnaireItemType.values().find {
            it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
