package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

// DO: Doctor of Osteopathic Medicine
// LCSW: Licensed Clinical Social Worker
// LMFT: Licensed Marriage and Family Therapist
// LMHC: Licensed Mental Health Counselor
// LPC: Licensed Professional Counselor
// MA: Master of Arts
// NP: Nurse Practitioner
// PhD: Doctor of Philosophy
// PsyD: Doctor of Psychology
// MD: Doctor of Medicine
enum class MedicalDegree(val rawValue: String) {
    DO("DO"),
    LCSW("LCSW"),
    LMFT("LMFT"),
    LMHC("LMHC"),
    LPC("LPC"),
    MA("MA"),
    NP("NP"),
    /**
     * Raw values are upper case, so "PhD" or "PsyD" map to UNKNOWN__.
     */
    PHD("PHD"),
    PSYD("PSYD"),
    MD("MD"),
    /**
     * Fallback only; kept out of the type list and knownValues().
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Keep this list and knownValues() in step when adding a degree.
         */
        val type = EnumType("MedicalDegree", listOf("DO", "LCSW", "LMFT", "LMHC", "LPC", "MA", "NP", "PHD", "PSYD", "MD"))
        fun knownValues(): Array<MedicalDegree> = arrayOf(DO, LCSW, LMFT, LMHC, LPC, MA, NP, PHD, PSYD, MD)
        fun safeValueOf(rawValue: String): MedicalDegree {
            // Exact, case-sensitive match; unmatched strings, and "UNKNOWN__" itself, give
            // UNKNOWN__.
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
