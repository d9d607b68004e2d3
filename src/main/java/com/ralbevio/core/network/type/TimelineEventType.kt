/*
 * Maps the GraphQL enum TimelineEventType onto Kotlin entries, each keeping its wire string in
 * rawValue, and exposes a matching Apollo EnumType. Incoming strings should go through
 * safeValueOf, which falls back to UNKNOWN__ instead of throwing as valueOf would.
 */
package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class TimelineEventType(val rawValue: String) {
	UNKNOWN("UNKNOWN"),
	CASE("CASE"),
	CLAIM("CLAIM"),
	VIRTUAL_VISIT("VIRTUAL_VISIT"),
	LAB_ORDER("LAB_ORDER"),
	PRESCRIPTION("PRESCRIPTION"),
	EXTERNAL_REFERRAL("EXTERNAL_REFERRAL"),
	CLAIMS_ADVOCACY("CLAIMS_ADVOCACY"),
	REFUND("REFUND"),
	VCS("VCS"),
	TRIAGE("TRIAGE"),
	TREATMENT_DECISION_SUPPORT("TREATMENT_DECISION_SUPPORT"),
	CARE_AND_CASE_MANAGEMENT("CARE_AND_CASE_MANAGEMENT"),
	CARE_AND_CASE_MANAGEMENT_NOTES("CARE_AND_CASE_MANAGEMENT_NOTES"),
	EXPERT_MEDICAL_OPINION("EXPERT_MEDICAL_OPINION"),
	CARE_PROGRAM("CARE_PROGRAM"),
	DEVICE_KITS_ORDER("DEVICE_KITS_ORDER"),
	ASSESSMENT("ASSESSMENT"),
	/**
	 * UNKNOWN__ is left out of both the EnumType list and knownValues; the separate UNKNOWN entry
	 * is an ordinary schema value.
	 */
	UNKNOWN__("UNKNOWN__");
	
	companion object {
		/**
		 * Keep this name list in step with the entries above, minus UNKNOWN__.
		 */
		val type: EnumType = EnumType(
			"TimelineEventType",
			listOf(
				"UNKNOWN",
				"CASE",
				"CLAIM",
				"VIRTUAL_VISIT",
				"LAB_ORDER",
				"PRESCRIPTION",
				"EXTERNAL_REFERRAL",
				"CLAIMS_ADVOCACY",
				"REFUND",
				"VCS",
				"TRIAGE",
				"TREATMENT_DECISION_SUPPORT",
				"CARE_AND_CASE_MANAGEMENT",
				"CARE_AND_CASE_MANAGEMENT_NOTES",
				"EXPERT_MEDICAL_OPINION",
				"CARE_PROGRAM",
				"DEVICE_KITS_ORDER",
				"ASSESSMENT",
			)
		)
		
		/**
		 * All [TimelineEventType] entries known at code generation time,
		 * that is every entry except the fallback [TimelineEventType.UNKNOWN__].
		 */
		fun knownValues(): Array<TimelineEventType> {
			return arrayOf(
				UNKNOWN,
				CASE,
				CLAIM,
				VIRTUAL_VISIT,
				LAB_ORDER,
				PRESCRIPTION,
				EXTERNAL_REFERRAL,
				CLAIMS_ADVOCACY,
				REFUND,
				VCS,
				TRIAGE,
				TREATMENT_DECISION_SUPPORT,
				CARE_AND_CASE_MANAGEMENT,
				CARE_AND_CASE_MANAGEMENT_NOTES,
				EXPERT_MEDICAL_OPINION,
				CARE_PROGRAM,
				DEVICE_KITS_ORDER,
				ASSESSMENT,
			)
		}
		
		/**
		 * Returns the enum entry for the given [rawValue], or [UNKNOWN__] if none matches.
		 */
		fun safeValueOf(rawValue: String): TimelineEventType {
			// Matching is exact and case-sensitive: "vcs" gives UNKNOWN__, "VCS" gives VCS, and
			// "UNKNOWN" gives UNKNOWN rather than the fallback.
			return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
		}
	}
}
