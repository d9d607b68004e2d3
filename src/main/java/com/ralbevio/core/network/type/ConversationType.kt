package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Type of conversation: async/sync/etc.
 */
enum class ConversationType(
  val rawValue: String
) {
  IH_CONVERSATION_TYPE_UNSPECIFIED("IH_CONVERSATION_TYPE_UNSPECIFIED"),
  SYNC("SYNC"),
  ASYNC("ASYNC"),
  CHATBOT("CHATBOT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
  "ConversationType",
  listOf("IH_CONVERSATION_TYPE_UNSPECIFIED", "SYNC", "ASYNC", "CHATBOT")
)

    /**
     * Leaves out UNKNOWN__, like the name list given to EnumType.
     */
    fun knownValues(): Array<ConversationType> = arrayOf(IH_CONVERSATION_TYPE_UNSPECIFIED, SYNC, ASYNC, CHATBOT)

    /**
     * Exact, case-sensitive match on rawValue, so "sync" becomes UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): ConversationType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
