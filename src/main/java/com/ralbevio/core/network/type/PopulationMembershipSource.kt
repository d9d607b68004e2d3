/*
 * Converts membership-source strings to enum constants, and safeValueOf returns UNKNOWN__ for any
 * unmatched input. The companion EnumType and knownValues both list the nine named sources in the
 * same order and leave out UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PopulationMembershipSource(val rawValue: String) {
    INSTANT_COVERAGE("INSTANT_COVERAGE"),
    
    INSTANT_ECM("INSTANT_ECM"),
    
    FILE("FILE"),
    
    RTE("RTE"),
    
    EDITABLE_FAMILY("EDITABLE_FAMILY"),
    
    TEST("TEST"),
    
    SYNTHETIC("SYNTHETIC"),
    
    INSTANT("INSTANT"),
    
    RETAIL("RETAIL"),
    
    UNKNOWN__("UNKNOWN__");
    
    companion object {
        val type: EnumType = EnumType(
            "PopulationMembershipSource", listOf("INSTANT_COVERAGE", "INSTANT_ECM", "FILE", "RTE", "EDITABLE_FAMILY", "TEST", "SYNTHETIC", "INSTANT", "RETAIL")
        )
        
        fun knownValues(): Array<PopulationMembershipSource> = arrayOf(
            INSTANT_COVERAGE,
            INSTANT_ECM,
            FILE,
            RTE,
            EDITABLE_FAMILY,
            TEST,
            SYNTHETIC,
            INSTANT,
            RETAIL
        )
        
        /**
         * Compares rawValue exactly and case-sensitively, so "file" matches nothing and falls back
         * to UNKNOWN__. The string "UNKNOWN__" itself also maps to UNKNOWN__, because values()
         * includes it.
         */
        fun safeValueOf(rawValue: String): PopulationMembershipSource = values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
