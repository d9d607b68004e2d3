/*
 * Lists the feature states, each carrying a string that BaseEnum's value() exposes.
 */
package com.solrador.android.patient.model.patientprofile

import com.solrador.android.patient.model.BaseEnum

enum class FeatureStatus private constructor(private val value: String) : BaseEnum<String> {
	Active("Active"),
	Deleted("Deleted"),
	Unknown("Unknown"),
	Inactive("Inactive");

	/**
	 * Scans the constants for an exact, case-sensitive match and returns null for unknown text; it
	 * can only be called on an existing constant.
	 */
	fun from(value: String): FeatureStatus? {
		for (status in FeatureStatus.values()) {
			if (status.value == (value)) {
				return status
			}
		}
		return null
	}

	override fun value() = this.value
}
