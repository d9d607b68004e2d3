/*
 * Maps the raw strings of the GraphQL enum ResourceType to Kotlin constants, with UNKNOWN__
 * standing for any string not listed.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ResourceType(val rawValue: String) {
  RELATED_PERSON("RELATED_PERSON"),
  MEMBER("MEMBER"),
  QUESTIONNAIRE("QUESTIONNAIRE"),
  SERVICE_REQUEST("SERVICE_REQUEST"),
  SERVICE_DELIVERY("SERVICE_DELIVERY"),
  PRACTITIONER_RESOURCE("PRACTITIONER_RESOURCE"),
  
  UNKNOWN__("UNKNOWN__");
  
  companion object {
    /**
     * The schema description names six values; UNKNOWN__ is left out here, as it is in
     * knownValues.
     */
    val type: EnumType = EnumType(
      "ResourceType",
      listOf("RELATED_PERSON", "MEMBER", "QUESTIONNAIRE", "SERVICE_REQUEST",
          "SERVICE_DELIVERY", "PRACTITIONER_RESOURCE")
    )
    
    fun knownValues(): Array<ResourceType> = arrayOf(
      RELATED_PERSON,
      MEMBER,
      QUESTIONNAIRE,
      SERVICE_REQUEST,
      SERVICE_DELIVERY,
      PRACTITIONER_RESOURCE
    )
    
    /**
     * Linear search over every constant. For example, "PATIENT" gives UNKNOWN__, and "UNKNOWN__"
     * also returns UNKNOWN__ because it matches its own constant.
     */
    fun safeValueOf(rawValue: String): ResourceType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
