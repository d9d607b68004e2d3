/*
 * Maps the GraphQL enum VerificationFieldCanonicalName to Kotlin constants whose rawValue equals
 * the constant's name, plus UNKNOWN__ as a fallback. The companion's EnumType and knownValues()
 * list the same 17 values in the same order. safeValueOf turns a raw string into a constant
 * without throwing.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class VerificationFieldCanonicalName(val rawValue: String) {
  FIRST_NAME("FIRST_NAME"),
  LAST_NAME("LAST_NAME"),
  DOB("DOB"),
  SS4("SS4"),
  SSN("SSN"),
  SUB_SSN("SUB_SSN"),
  MEMBER_INSURANCE_ID("MEMBER_INSURANCE_ID"),
  MEMBER_GROUP_ID("MEMBER_GROUP_ID"),
  EMPLOYEE_ID("EMPLOYEE_ID"),
  EMAIL("EMAIL"),
  MED_BENEFICIARY_ID("MED_BENEFICIARY_ID"),
  SUB_FIRST_NAME("SUB_FIRST_NAME"),
  SUB_LAST_NAME("SUB_LAST_NAME"),
  SUB_DOB("SUB_DOB"),
  SUB_MEMBER_INSURANCE_ID("SUB_MEMBER_INSURANCE_ID"),
  SUB_MEMBER_GROUP_ID("SUB_MEMBER_GROUP_ID"),
  SUB_LEGAL_SEX("SUB_LEGAL_SEX"),
  /**
   * UNKNOWN__ is absent from the EnumType and from knownValues(); safeValueOf returns it when no
   * raw value matches.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      "VerificationFieldCanonicalName",
      listOf(
          "FIRST_NAME",
          "LAST_NAME",
          "DOB",
          "SS4",
          "SSN",
          "SUB_SSN",
          "MEMBER_INSURANCE_ID",
          "MEMBER_GROUP_ID",
          "EMPLOYEE_ID",
          "EMAIL",
          "MED_BENEFICIARY_ID",
          "SUB_FIRST_NAME",
          "SUB_LAST_NAME",
          "SUB_DOB",
          "SUB_MEMBER_INSURANCE_ID",
          "SUB_MEMBER_GROUP_ID",
          "SUB_LEGAL_SEX"
      )
    )

    /**
     * arrayOf builds a new array on each call, in declaration order, without UNKNOWN__.
     */
    fun knownValues(): Array<VerificationFieldCanonicalName> = arrayOf(
        FIRST_NAME,
        LAST_NAME,
        DOB,
        SS4,
        SSN,
        SUB_SSN,
        MEMBER_INSURANCE_ID,
        MEMBER_GROUP_ID,
        EMPLOYEE_ID,
        EMAIL,
        MED_BENEFICIARY_ID,
        SUB_FIRST_NAME,
        SUB_LAST_NAME,
        SUB_DOB,
        SUB_MEMBER_INSURANCE_ID,
        SUB_MEMBER_GROUP_ID,
        SUB_LEGAL_SEX
    )

    /**
     * Does a linear, case-sensitive scan of all 18 constants: "SSN" gives SSN, "ssn" gives
     * UNKNOWN__, and "UNKNOWN__" matches itself.
     */
    fun safeValueOf(rawValue: String): VerificationFieldCanonicalName =
        VerificationFieldCanonicalName.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
