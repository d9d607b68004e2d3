/*
 * Maps the schema's USState strings to Kotlin constants and back, with each rawValue equal to its
 * constant's name. safeValueOf reads a server string into a constant, and writing a value sends
 * its rawValue. The 51 codes here also appear, in the same order, in StateAbbreviation,
 * USStateEnum and USStates, but each enum is its own type.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * Enum USState as Apollo Kotlin 3 generates it (read and written by USState_ResponseAdapter).
 * The values are the two-letter codes of the US states and DC.
 */
enum class USState(val rawValue: String) {
    AL("AL"),
    AK("AK"),
    AZ("AZ"),
    AR("AR"),
    CA("CA"),
    CO("CO"),
    CT("CT"),
    DE("DE"),
    DC("DC"),
    FL("FL"),
    GA("GA"),
    HI("HI"),
    ID("ID"),
    IL("IL"),
    IN("IN"),
    IA("IA"),
    KS("KS"),
    KY("KY"),
    LA("LA"),
    ME("ME"),
    MD("MD"),
    MA("MA"),
    MI("MI"),
    MN("MN"),
    MS("MS"),
    MO("MO"),
    MT("MT"),
    NE("NE"),
    NV("NV"),
    NH("NH"),
    NJ("NJ"),
    NM("NM"),
    NY("NY"),
    NC("NC"),
    ND("ND"),
    OH("OH"),
    OK("OK"),
    OR("OR"),
    PA("PA"),
    RI("RI"),
    SC("SC"),
    SD("SD"),
    TN("TN"),
    TX("TX"),
    UT("UT"),
    VT("VT"),
    VA("VA"),
    WA("WA"),
    WV("WV"),
    WI("WI"),
    WY("WY"),
    UNKNOWN__("UNKNOWN__");
    companion object {
        /**
         * This list holds the 51 declared names without UNKNOWN__. A new code has to be added
         * here, to the constants and to knownValues together.
         */
        val type: EnumType = EnumType("USState", listOf("AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "DC", "FL", "GA", "HI", "ID", "IL", "IN", "IA", "KS", "KY", "LA", "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV", "NH", "NJ", "NM", "NY", "NC", "ND", "OH", "OK", "OR", "PA", "RI", "SC", "SD", "TN", "TX", "UT", "VT", "VA", "WA", "WV", "WI", "WY"))
        fun knownValues(): Array<USState> = arrayOf(AL, AK, AZ, AR, CA, CO, CT, DE, DC, FL, GA, HI, ID, IL, IN, IA, KS, KY, LA, ME, MD, MA, MI, MN, MS, MO, MT, NE, NV, NH, NJ, NM, NY, NC, ND, OH, OK, OR, PA, RI, SC, SD, TN, TX, UT, VT, VA, WA, WV, WI, WY)
        /**
         * Scans all 52 constants, UNKNOWN__ included, for an exact match: "NY" gives NY, and "N Y"
         * gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): USState = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
