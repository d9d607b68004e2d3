/*
 * Converts raw authorization code strings into enum constants whose names match the strings
 * exactly, lowercase included; UNKNOWN__ absorbs anything unlisted.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

public enum class ResourceAuthorizationCodesEnum(
  public val rawValue: String,
) {
  analytics("analytics"),
  customer("customer"),
  other("other"),
  pct("pct"),
  phone_intake("phone_intake"),
  prd("prd"),
  qr("qr"),
  ticket("ticket"),
  training("training"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * These nine names leave out UNKNOWN__ and must stay in step with the constants above.
     */
    public val type: EnumType = EnumType(
        "ResourceAuthorizationCodesEnum",
        listOf(
            "analytics",
            "customer",
            "other",
            "pct",
            "phone_intake",
            "prd",
            "qr",
            "ticket",
            "training",
        )
    )

    /**
     * Returns a new array of the nine listed codes on each call, without UNKNOWN__.
     */
    public fun knownValues(): Array<ResourceAuthorizationCodesEnum> = arrayOf(
        ResourceAuthorizationCodesEnum.analytics,
        ResourceAuthorizationCodesEnum.customer,
        ResourceAuthorizationCodesEnum.other,
        ResourceAuthorizationCodesEnum.pct,
        ResourceAuthorizationCodesEnum.phone_intake,
        ResourceAuthorizationCodesEnum.prd,
        ResourceAuthorizationCodesEnum.qr,
        ResourceAuthorizationCodesEnum.ticket,
        ResourceAuthorizationCodesEnum.training,
    )

    /**
     * The comparison is case-sensitive: "qr" matches qr, but "QR" matches nothing and yields
     * UNKNOWN__.
     */
    public fun safeValueOf(rawValue: String): ResourceAuthorizationCodesEnum = values().find {
        it.rawValue == rawValue                     } ?: UNKNOWN__
  }
}
