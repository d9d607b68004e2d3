package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 *
 *
 * | Value | Description |
 * |-----|-----|
 * |`EDITABLE_FAMILY` | Relationship sourced from an editable family relation |
 * |`SPOUSAL_VISITS` | Relationship sourced from spousal visits|
 * |`ELIGIBILITY` | Relationship sourced from eligibility data|
 * |`DOD_CUSTODIAL` | Relationships sourced from custodial relationships|
 * |`ADD_DEPENDENT`| Relationship sourced from member having added dependent|
 * |`MEMBER_SUPPLIED`| Relationship is one that is reported by the member|
 *
 */
enum class AccountRelationshipProvenance(val rawValue: String) {
  /**
   * Relationship sourced from an editable family relation
   */
  EDITABLE_FAMILY("EDITABLE_FAMILY"),

  /**
   * Relationship sourced from spousal visits
   */
  SPOUSAL_VISITS("SPOUSAL_VISITS"),

  /**
   * Relationship sourced from eligibility data
   */
  ELIGIBILITY("ELIGIBILITY"),

  /**
   * Relationships sourced from custodial relationships
   */
  DOD_CUSTODIAL("DOD_CUSTODIAL"),

  /**
   * Relationship sourced from member having added dependent
   */
  ADD_DEPENDENT("ADD_DEPENDENT"),

  /**
   * Relationship is one that is reported by the member
   */
  MEMBER_SUPPLIED("MEMBER_SUPPLIED"),

  /**
   * UNKNOWN__ is the fallback for unmatched raw values; it is left out of knownValues() and out of
   * the name list passed to type.
   */
  UNKNOWN__("UNKNOWN__");
  companion object {
    val type: EnumType = EnumType("AccountRelationshipProvenance", listOf("EDITABLE_FAMILY","SPOUSAL_VISITS","ELIGIBILITY","DOD_CUSTODIAL","ADD_DEPENDENT","MEMBER_SUPPLIED"))

    /**
     * Same six values, in the same order, as the list passed to type.
     */
    fun knownValues() = arrayOf(EDITABLE_FAMILY, SPOUSAL_VISITS, ELIGIBILITY, DOD_CUSTODIAL, ADD_DEPENDENT, MEMBER_SUPPLIED)

    /**
     * Matching is exact and case-sensitive, so any string not equal to a rawValue, such as
     * "eligibility", yields UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): AccountRelationshipProvenance = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
