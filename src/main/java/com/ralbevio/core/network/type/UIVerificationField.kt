/*
 * Maps seventeen verification-field strings to enum constants, plus UNKNOWN__ for any unlisted
 * string. The constants, the EnumType list and knownValues repeat the same names in the same
 * order, so adding a field means editing all three.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class UIVerificationField(val rawValue: String) {
  FIRST_NAME("FIRST_NAME"),
  LAST_NAME("LAST_NAME"),
  DOB("DOB"),
  SS_LAST_4("SS_LAST_4"),
  EMPLOYEE_ID("EMPLOYEE_ID"),
  INSURANCE_MEMBER_ID("INSURANCE_MEMBER_ID"),
  MEDICARE_BENEFICIARY_ID("MEDICARE_BENEFICIARY_ID"),
  MEMBER_GROUP_ID("MEMBER_GROUP_ID"),
  EMAIL("EMAIL"),
  SSN("SSN"),
  SUB_SSN("SUB_SSN"),
  SUB_FIRST_NAME("SUB_FIRST_NAME"),
  SUB_LAST_NAME("SUB_LAST_NAME"),
  SUB_DOB("SUB_DOB"),
  SUB_INSURANCE_MEMBER_ID("SUB_INSURANCE_MEMBER_ID"),
  SUB_GROUP_NUMBER("SUB_GROUP_NUMBER"),
  SUB_LEGAL_SEX("SUB_LEGAL_SEX"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the seventeen raw values in declaration order and leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType(
      "UIVerificationField",
      listOf("FIRST_NAME", "LAST_NAME", "DOB", "SS_LAST_4", "EMPLOYEE_ID", "INSURANCE_MEMBER_ID", "MEDICARE_BENEFICIARY_ID", "MEMBER_GROUP_ID", "EMAIL", "SSN", "SUB_SSN", "SUB_FIRST_NAME", "SUB_LAST_NAME", "SUB_DOB", "SUB_INSURANCE_MEMBER_ID", "SUB_GROUP_NUMBER", "SUB_LEGAL_SEX")
      )

    /**
     * Builds a new array on each call, so a caller changing it affects no one else; UNKNOWN__ is
     * excluded.
     */
    fun knownValues() = arrayOf(
      FIRST_NAME,
      LAST_NAME,
      DOB,
      SS_LAST_4,
      EMPLOYEE_ID,
      INSURANCE_MEMBER_ID,
      MEDICARE_BENEFICIARY_ID,
      MEMBER_GROUP_ID,
      EMAIL,
      SSN,
      SUB_SSN,
      SUB_FIRST_NAME,
      SUB_LAST_NAME,
      SUB_DOB,
      SUB_INSURANCE_MEMBER_ID,
      SUB_GROUP_NUMBER,
      SUB_LEGAL_SEX,
      )

    /**
     * Scans every constant in declaration order with a case-sensitive match: "SUB_DOB" returns
     * SUB_DOB, while "sub_dob" returns UNKNOWN__ and does not throw the way valueOf would.
     */
    fun safeValueOf(rawValue: String): UIVerificationField = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
