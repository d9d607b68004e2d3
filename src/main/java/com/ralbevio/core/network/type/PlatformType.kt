package com.ralbevio.core.network.type

import l2.b0_2

enum class PlatformType(val rawValue: String) {
    WEB("WEB"),
    
    IOS("IOS"),
    
    ANDROID("ANDROID"),
    
    UNKNOWN__("UNKNOWN__");
    
    companion object {
        val type: b0_2 = b0_2(
            "PlatformType", listOf("WEB", "IOS", "ANDROID")
        )
        
        fun knownValues(): Array<PlatformType> = arrayOf(
            WEB,
            IOS,
            ANDROID
        )
        
        /**
         * Unmatched strings, such as "MAC", fall back to UNKNOWN__, so parsing never throws.
         */
        fun safeValueOf(rawValue: String): PlatformType = values().firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
