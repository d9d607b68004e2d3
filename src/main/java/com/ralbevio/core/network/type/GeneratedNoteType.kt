/*
 * Maps raw note-type strings to enum constants, and falls back to UNKNOWN__ for any unlisted
 * string.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

/**Enum for the different types of notes that can be generated.*/
enum class GeneratedNoteType(val rawValue : String)
{
    INFO_NOTE("INFO_NOTE"),

    TRIAGE_NOTE("TRIAGE_NOTE"),

    CCM_INTAKE_NOTE("CCM_INTAKE_NOTE"),

    CCM_FOLLOWUP_NOTE("CCM_FOLLOWUP_NOTE"),

    TDS_NOTE("TDS_NOTE"),
    UNKNOWN__("UNKNOWN__");

    companion object
    {
        // The descriptor lists only the five real values, so UNKNOWN__ is never part of it.
        val type = EnumType("GeneratedNoteType", listOf("INFO_NOTE", "TRIAGE_NOTE", "CCM_INTAKE_NOTE", "CCM_FOLLOWUP_NOTE", "TDS_NOTE"))

        fun knownValues() : Array<GeneratedNoteType>
        {
            return arrayOf(INFO_NOTE, TRIAGE_NOTE, CCM_INTAKE_NOTE, CCM_FOLLOWUP_NOTE, TDS_NOTE)
        }

        // Scans every constant, so the string "UNKNOWN__" also maps to UNKNOWN__, and an input
        // such as "SOAP_NOTE" falls through to it too.
        fun safeValueOf(rawValue : String) : GeneratedNoteType
        {
            return values()
                .firstOrNull { it.rawValue == rawValue }
                ?: UNKNOWN__
        }
    }
}
