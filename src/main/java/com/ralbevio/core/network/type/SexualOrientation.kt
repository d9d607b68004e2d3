package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * The sexual orientation of a specific member.
 */
enum class SexualOrientation(val rawValue: String) {
    /**
     * Sexual orientation: aromantic
     */
    AROMANTIC("AROMANTIC"),
    /**
     * Sexual orientation: asexual
     */
    ASEXUAL("ASEXUAL"),
    /**
     * Sexual orientation: bisexual
     */
    BISEXUAL("BISEXUAL"),
    /**
     * Sexual orientation: gay
     */
    GAY("GAY"),
    /**
     * Sexual orientation: heterosexual
     */
    HETEROSEXUAL("HETEROSEXUAL"),
    /**
     * Sexual orientation: lesbian
     */
    LESBIAN("LESBIAN"),
    /**
     * Sexual orientation: pansexual
     */
    PANSEXUAL("PANSEXUAL"),
    /**
     * Sexual orientation: queer
     */
    QUEER("QUEER"),
    /**
     * Fallback for raw values that are not known
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        /**
         * Keep this list in step with the constants above. UNKNOWN__ is left out because it only
         * stands for raw values not recognized.
         */
        val type: EnumType = EnumType(
            "SexualOrientation",
            listOf("AROMANTIC", "ASEXUAL", "BISEXUAL", "GAY", "HETEROSEXUAL", "LESBIAN", "PANSEXUAL", "QUEER")
        )
        /**
         * Returns the known enum values
         */
        fun knownValues() = values().filter { it != UNKNOWN__ }.toTypedArray()

        /**
         * Matching is exact and case-sensitive, so "gay" yields UNKNOWN__, not GAY; an
         * unrecognized value never throws.
         */
        fun safeValueOf(rawValue: String) : SexualOrientation {
          return values().find { it.rawValue == rawValue }
          ?: UNKNOWN__
        }
    }
}
