package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class CardTypeEnum(
    val rawValue: String,
) {
    SIMPLE_CARD("SIMPLE_CARD"),
    COMPLEX_CARD("COMPLEX_CARD"),
    COMPOSITE_CARD("COMPOSITE_CARD"),
    /**
     * Raw values that match none of the known values are treated as this "UNKNOWN__" value.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Must list every entry except UNKNOWN__; a new card kind needs adding here too.
         */
        val type: EnumType = EnumType(
            "CardTypeEnum",
            listOf("SIMPLE_CARD", "COMPLEX_CARD", "COMPOSITE_CARD")
        )

        /**
         * Return the known values for this enum. This list deliberately excludes the UNKNOWN__ value.
         */
        fun knownValues(): Array<CardTypeEnum> = arrayOf(
            SIMPLE_CARD,
            COMPLEX_CARD,
            COMPOSITE_CARD
        )

        /**
         * Never throws: an unmatched, empty or differently cased string yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): CardTypeEnum {
            val values = values()

            for (i in values.indices) {
                val e = values[i]
                if (e.rawValue == rawValue) {
                    return e
                }
            }

            return UNKNOWN__
        }
    }
}
