/*
 * Maps ten spoken-language strings to enum constants, and any unmatched string becomes UNKNOWN__,
 * which the companion's type and knownValues leave out so that only real languages are listed.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PreferredLanguage(val rawValue: String) {
  LANGUAGE_ENGLISH(rawValue = "LANGUAGE_ENGLISH"),
  LANGUAGE_SPANISH(rawValue = "LANGUAGE_SPANISH"),
  LANGUAGE_ARABIC(rawValue = "LANGUAGE_ARABIC"),
  LANGUAGE_CHINESE(rawValue = "LANGUAGE_CHINESE"),
  LANGUAGE_FRENCH(rawValue = "LANGUAGE_FRENCH"),
  LANGUAGE_KOREAN(rawValue = "LANGUAGE_KOREAN"),
  LANGUAGE_PORTUGUESE(rawValue = "LANGUAGE_PORTUGUESE"),
  LANGUAGE_RUSSIAN(rawValue = "LANGUAGE_RUSSIAN"),
  LANGUAGE_TAGALOG(rawValue = "LANGUAGE_TAGALOG"),
  LANGUAGE_VIETNAMESE(rawValue = "LANGUAGE_VIETNAMESE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(name = "PreferredLanguage", values = listOf("LANGUAGE_ENGLISH", "LANGUAGE_SPANISH", "LANGUAGE_ARABIC", "LANGUAGE_CHINESE", "LANGUAGE_FRENCH", "LANGUAGE_KOREAN", "LANGUAGE_PORTUGUESE", "LANGUAGE_RUSSIAN", "LANGUAGE_TAGALOG", "LANGUAGE_VIETNAMESE"))

    /**
     * These are the same ten constants in the same order as the type's values list, so adding a
     * language means updating the constants, this array and that list together.
     */
    fun knownValues(): Array<PreferredLanguage> = arrayOf(LANGUAGE_ENGLISH,
        LANGUAGE_SPANISH,
        LANGUAGE_ARABIC,
        LANGUAGE_CHINESE,
        LANGUAGE_FRENCH,
        LANGUAGE_KOREAN,
        LANGUAGE_PORTUGUESE,
        LANGUAGE_RUSSIAN,
        LANGUAGE_TAGALOG,
        LANGUAGE_VIETNAMESE)

    /**
     * Scans every constant, UNKNOWN__ included, by exact rawValue, so "LANGUAGE_GERMAN" yields
     * UNKNOWN__ and "UNKNOWN__" itself also matches UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PreferredLanguage = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
