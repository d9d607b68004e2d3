/*
 * Maps pediatric development answers between their wire strings and enum constants, with each
 * rawValue spelled exactly as the schema sends it. safeValueOf turns strings into constants and
 * uses UNKNOWN__ as its fallback. knownValues and the EnumType list cover only the five declared
 * answers.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

@Suppress("UNCHECKED_CAST")
public enum class PediatricDevelopmentAnswerEnum(
  public val `rawValue`: String,
) {
  DELAYED_LANGUAGE_SKILLS("DELAYED_LANGUAGE_SKILLS"),
  DELAYED_MOTOR_SKILLSs("DELAYED_MOTOR_SKILLSs"),
  DELAYED_SOCIAL_SKILLS("DELAYED_SOCIAL_SKILLS"),
  MEETS_MILESTONES("MEETS_MILESTONES"),
  UNSURE("UNSURE"),
  /**
   * An enum value that is not included in this version of the SDK.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val type: EnumType = EnumType(
      "PediatricDevelopmentAnswerEnum",
      listOf("DELAYED_LANGUAGE_SKILLS", "DELAYED_MOTOR_SKILLSs",
          "DELAYED_SOCIAL_SKILLS", "MEETS_MILESTONES", "UNSURE")
    )

    public fun knownValues(): Array<PediatricDevelopmentAnswerEnum> = arrayOf(
        DELAYED_LANGUAGE_SKILLS,
        DELAYED_MOTOR_SKILLSs,
        DELAYED_SOCIAL_SKILLS,
        MEETS_MILESTONES,
        UNSURE,
        )

    /**
     * Matches rawValue exactly and case-sensitively, so "unsure" returns UNKNOWN__, not UNSURE.
     */
    public fun safeValueOf(rawValue: String): PediatricDevelopmentAnswerEnum =
        values()
        .find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
