/*
 * Enumerates the fields a patient description filter can name, and each constant carries its exact
 * wire string in rawValue. Strings become constants through safeValueOf, which falls back to
 * UNKNOWN__. The EnumType name list and knownValues both cover every constant except UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

@Suppress("UNCHECKED_CAST")
public enum class PatientDescriptionFilterFieldsInput(
  public val `rawValue`: String,
) {
  FIRST_NAME("FIRST_NAME"),
  LAST_NAME("LAST_NAME"),
  BIRTH_DATE("BIRTH_DATE"),
  SOCIAL_SECURITY_NUMBER("SOCIAL_SECURITY_NUMBER"),
  SOCIAL_SECURITY_NUMBER_LAST_FOUR_DIGITS("SOCIAL_SECURITY_NUMBER_LAST_FOUR_DIGITS"),
  MEDICARE_BENEFICIARY_ID("MEDICARE_BENEFICIARY_ID"),
  EMPLOYEE_ID("EMPLOYEE_ID"),
  EMPLOYER_ID("EMPLOYER_ID"),
  PHONE("PHONE"),
  EMAIL("EMAIL"),
  INSURANCE_MEMBER_ID("INSURANCE_MEMBER_ID"),
  EMPLOYER_NAME("EMPLOYER_NAME"),
  POSTAL_CODE("POSTAL_CODE"),
  /**
   * An enum value that is not included in this version of the SDK.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * This Apollo schema descriptor lists the declared names, so it must stay in step with the
     * constants above and leave out UNKNOWN__.
     */
    public val type: EnumType = EnumType(
      "PatientDescriptionFilterFieldsInput",
      listOf("FIRST_NAME", "LAST_NAME", "BIRTH_DATE", "SOCIAL_SECURITY_NUMBER",
          "SOCIAL_SECURITY_NUMBER_LAST_FOUR_DIGITS", "MEDICARE_BENEFICIARY_ID", "EMPLOYEE_ID",
          "EMPLOYER_ID", "PHONE", "EMAIL", "INSURANCE_MEMBER_ID", "EMPLOYER_NAME", "POSTAL_CODE")
    )

    /**
     * Leaves out UNKNOWN__, so callers iterate only the thirteen values the schema declares.
     */
    public fun knownValues(): Array<PatientDescriptionFilterFieldsInput> = arrayOf(
        FIRST_NAME,
        LAST_NAME,
        BIRTH_DATE,
        SOCIAL_SECURITY_NUMBER,
        SOCIAL_SECURITY_NUMBER_LAST_FOUR_DIGITS,
        MEDICARE_BENEFICIARY_ID,
        EMPLOYEE_ID,
        EMPLOYER_ID,
        PHONE,
        EMAIL,
        INSURANCE_MEMBER_ID,
        EMPLOYER_NAME,
        POSTAL_CODE,
        )

    /**
     * Does a linear, case-sensitive search over every constant, so "EMAIL" gives EMAIL while
     * "email" gives UNKNOWN__ instead of throwing as valueOf would.
     */
    public fun safeValueOf(rawValue: String): PatientDescriptionFilterFieldsInput =
        values()
        .find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
