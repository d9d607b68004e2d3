package com.ralbevio.core.network.type

import com.apollographql.apollo3.api.EnumType

enum class TimelineEventStatus(val rawValue: String) {
	UNKNOWN("UNKNOWN"),
	COMPLETED("COMPLETED"),
	IN_PROGRESS("IN_PROGRESS"),
	FUTURE("FUTURE"),
	CANCELLED("CANCELLED"),
	UNKNOWN__("UNKNOWN__");
	
	companion object {
		/**
		 * Holds the five raw values in enum order, without UNKNOWN__; a new entry must be added
		 * here and in knownValues.
		 */
		val type: EnumType = EnumType(
			"TimelineEventStatus",
			listOf(
				"UNKNOWN",
				"COMPLETED",
				"IN_PROGRESS",
				"FUTURE",
				"CANCELLED",
			)
		)
		
		/**
		 * All [TimelineEventStatus] entries known at code generation time,
		 * that is every entry except the fallback [TimelineEventStatus.UNKNOWN__].
		 */
		fun knownValues(): Array<TimelineEventStatus> {
			return arrayOf(
				UNKNOWN,
				COMPLETED,
				IN_PROGRESS,
				FUTURE,
				CANCELLED,
			)
		}
		
		/**
		 * Returns the enum entry for the given [rawValue], or [UNKNOWN__] if none matches.
		 */
		fun safeValueOf(rawValue: String): TimelineEventStatus {
			// Exact, case-sensitive match: "UNKNOWN" gives UNKNOWN, but "PAUSED" or "" gives
			// UNKNOWN__ instead of throwing.
			return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
		}
	}
}
