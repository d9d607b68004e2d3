/*
 * Maps raw strings to panel filter roles, with UNKNOWN__ taking any string outside the three named
 * roles.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class PanelManagementFilterRole(val rawValue: String) {
    careCoordinator("careCoordinator"),
    primaryCarePhysician("primaryCarePhysician"),
    connectedCareProgramRN("connectedCareProgramRN"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Leaves UNKNOWN__ out, matching the three names listed in the EnumType below.
         */
        fun knownValues(): Array<PanelManagementFilterRole> {
            return arrayOf(careCoordinator, primaryCarePhysician, connectedCareProgramRN)
        }

        /**
         * Scans every constant, UNKNOWN__ included, so "UNKNOWN__" maps to itself, while an
         * unlisted string such as "nurse" finds no match and falls back to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PanelManagementFilterRole {
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }

        val type: EnumType = EnumType("PanelManagementFilterRole", listOf("careCoordinator", "primaryCarePhysician", "connectedCareProgramRN"))
    }
}
