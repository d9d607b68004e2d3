/*
 * Maps the ten user flags between raw strings and constants, so a response string can be turned
 * into a constant and any unrecognised one is kept as UNKNOWN__.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class UserFlag(
    public val rawValue: String
) {
    VIP("VIP"),
    BLACK_HEALTH("BLACK_HEALTH"),
    LGBTQ_PLUS_HEALTH("LGBTQ_PLUS_HEALTH"),
    DECEASED("DECEASED"),
    DO_NOT_CALL("DO_NOT_CALL"),
    FLAG("FLAG"),
    IH4IH("IH4IH"),
    OPT_OUT_BREAKGLASS("OPT_OUT_BREAKGLASS"),
    IHCC_ENROLLED("IHCC_ENROLLED"),
    CSP_ENROLLED("CSP_ENROLLED"),
    /**
     * Constant for unknown values.
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    public companion object {
        /**
         * Holds the ten raw names in the same order as the constants and knownValues; keeping the
         * three in step means editing each of them when a flag is added.
         */
        public val type: EnumType = EnumType(
                "UserFlag",
                listOf(
                    "VIP",
                    "BLACK_HEALTH",
                    "LGBTQ_PLUS_HEALTH",
                    "DECEASED",
                    "DO_NOT_CALL",
                    "FLAG",
                    "IH4IH",
                    "OPT_OUT_BREAKGLASS",
                    "IHCC_ENROLLED",
                    "CSP_ENROLLED"
                )
        )

        public fun knownValues(): Array<UserFlag> = arrayOf(
            UserFlag.VIP,
            UserFlag.BLACK_HEALTH,
            UserFlag.LGBTQ_PLUS_HEALTH,
            UserFlag.DECEASED,
            UserFlag.DO_NOT_CALL,
            UserFlag.FLAG,
            UserFlag.IH4IH,
            UserFlag.OPT_OUT_BREAKGLASS,
            UserFlag.IHCC_ENROLLED,
            UserFlag.CSP_ENROLLED
        )

        /**
         * Compares raw strings exactly, so "vip" or " VIP" returns UNKNOWN__ rather than throwing
         * as valueOf would.
         */
        public fun safeValueOf(rawValue: String): UserFlag = enumValues<UserFlag>().firstOrNull {
            it.rawValue == rawValue
        } ?: UserFlag.UNKNOWN__
    }
}
