/*
 * Maps platform strings to enum constants, falling back to UNKNOWN__; the companion EnumType and
 * knownValues cover only WEB, IOS and ANDROID.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PlatformType(val rawValue: String) {
    WEB("WEB"),
    
    IOS("IOS"),
    
    ANDROID("ANDROID"),
    
    UNKNOWN__("UNKNOWN__");
    
    companion object {
        val type: EnumType = EnumType(
            "PlatformType", listOf("WEB", "IOS", "ANDROID")
        )
        
        fun knownValues(): Array<PlatformType> = arrayOf(
            WEB,
            IOS,
            ANDROID
        )
        
        /**
         * Exact, case-sensitive scan over all constants; for example "MAC" matches none and yields
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PlatformType = values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
