/*
 * Turns short appointment-type codes into constants by exact rawValue match and falls back to
 * UNKNOWN__ for anything not declared. The 28 codes appear three times, in the same order: as
 * constants, in the descriptor's name list and in knownValues. All three must change together, or
 * a code could parse yet be missing from knownValues.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**
 * An enumeration representing appointment type short names.
 */
enum class AppointmentTypeShortName(
  val rawValue: String,
) {
  VP15("VP15"),
  UC15("UC15"),
  PS15("PS15"),
  PS45("PS45"),
  TH25("TH25"),
  TH50("TH50"),
  AC15("AC15"),
  NA15("NA15"),
  NU15("NU15"),
  NP15("NP15"),
  NP45("NP45"),
  TH55("TH55"),
  NT25("NT25"),
  NT50("NT50"),
  NT55("NT55"),
  NV15("NV15"),
  NV20("NV20"),
  CSIF("CSIF"),
  CSNF("CSNF"),
  CSI("CSI"),
  CSPI("CSPI"),
  CSR("CSR"),
  CSPF("CSPF"),
  EMOI("EMOI"),
  EMOB("EMOB"),
  PWCP("PWCP"),
  CCMI("CCMI"),
  CCMF("CCMF"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * This list holds the names the descriptor reports as legal. UNKNOWN__ is not among them.
     */
    val type: EnumType = EnumType(
      "AppointmentTypeShortName",
      listOf(
        "VP15",
        "UC15",
        "PS15",
        "PS45",
        "TH25",
        "TH50",
        "AC15",
        "NA15",
        "NU15",
        "NP15",
        "NP45",
        "TH55",
        "NT25",
        "NT50",
        "NT55",
        "NV15",
        "NV20",
        "CSIF",
        "CSNF",
        "CSI",
        "CSPI",
        "CSR",
        "CSPF",
        "EMOI",
        "EMOB",
        "PWCP",
        "CCMI",
        "CCMF",
      )
    )

    fun knownValues(): Array<AppointmentTypeShortName> {
      return arrayOf(
        VP15,
        UC15,
        PS15,
        PS45,
        TH25,
        TH50,
        AC15,
        NA15,
        NU15,
        NP15,
        NP45,
        TH55,
        NT25,
        NT50,
        NT55,
        NV15,
        NV20,
        CSIF,
        CSNF,
        CSI,
        CSPI,
        CSR,
        CSPF,
        EMOI,
        EMOB,
        PWCP,
        CCMI,
        CCMF,
      )
    }

    /**
     * Compares case-sensitively, so "vp15", or "VP15" with a leading space, returns UNKNOWN__
     * rather than VP15.
     */
    fun safeValueOf(rawValue: String): AppointmentTypeShortName {
      return values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
  }
}
