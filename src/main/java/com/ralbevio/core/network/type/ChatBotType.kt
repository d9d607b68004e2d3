package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class ChatBotType(val rawValue: String) {
  CHATBOT_TYPE_UNSPECIFIED(rawValue = "CHATBOT_TYPE_UNSPECIFIED"),
  CLAIMS(rawValue = "CLAIMS"),
  COVERAGE_CHECKER(rawValue = "COVERAGE_CHECKER"),
  PROVIDER_MATCH(rawValue = "PROVIDER_MATCH"),
  NETWORK_CHECK(rawValue = "NETWORK_CHECK"),
  DOT(rawValue = "DOT"),
  INTENT_GATHERING(rawValue = "INTENT_GATHERING"),
  NO_BOT_INVOLVED(rawValue = "NO_BOT_INVOLVED"),
  TASK_COMPLETION_AGENT(rawValue = "TASK_COMPLETION_AGENT"),
  HEALTHY_DAYS(rawValue = "HEALTHY_DAYS"),
  ADAPTIVE_INTAKE(rawValue = "ADAPTIVE_INTAKE"),
  /**
   * An enum value of type ChatBotType that is not known at compile time.
   * Do not try to use this to create known enum values.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The list names every entry except UNKNOWN__, in declaration order. Keep it and knownValues()
     * in step whenever an entry is added.
     */
    val type: EnumType = EnumType("ChatBotType", listOf("CHATBOT_TYPE_UNSPECIFIED", "CLAIMS",
        "COVERAGE_CHECKER", "PROVIDER_MATCH", "NETWORK_CHECK", "DOT", "INTENT_GATHERING",
        "NO_BOT_INVOLVED", "TASK_COMPLETION_AGENT", "HEALTHY_DAYS", "ADAPTIVE_INTAKE"))

    /**
     * Create a known value from a raw value. Returns the [UNKNOWN__] value
     * for unknown values of type ChatBotType that are not known at compile time.
     */
    fun safeValueOf(rawValue: String): ChatBotType {
      // Comparison is exact and case-sensitive. Empty or unrecognised strings yield UNKNOWN__, not
      // CHATBOT_TYPE_UNSPECIFIED.
      return values().firstOrNull {
        it.rawValue == rawValue
      }?:UNKNOWN__
    }

    /**
     * CHATBOT_TYPE_UNSPECIFIED counts as known; only UNKNOWN__ is left out.
     */
    fun knownValues(): Array<ChatBotType> = arrayOf(CHATBOT_TYPE_UNSPECIFIED, CLAIMS,
        COVERAGE_CHECKER, PROVIDER_MATCH, NETWORK_CHECK, DOT, INTENT_GATHERING, NO_BOT_INVOLVED,
        TASK_COMPLETION_AGENT, HEALTHY_DAYS, ADAPTIVE_INTAKE)
  }
}
