/*
 * Holds one family-history entry that Jackson builds from JSON through its constructor parameters,
 * and that can also be Java-serialized. A type is computed from the name, and two transient fields
 * hold a random id for each instance and a mutable choices id. None of these three is in the
 * primary constructor, so the generated equals, hashCode and copy ignore them.
 */
package com.solrador.android.patient.model.patientprofile

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable
import java.util.Date
import java.util.UUID

data class FamilyHistoryChoicesObject (

	@param:JsonProperty("user_uuid")
	val user_uuid: String?,
	@param:JsonProperty("relative")
	val relative: String?,
	@param:JsonProperty("name")
	val name: String?,
	@param:JsonProperty("age_onset")
	val age_onset: Int? = null,
	@param:JsonProperty("edited_by_type")
	val edited_by_type: String? = null,
	@param:JsonProperty("created")
	val created: Date? = null,
	@param:JsonProperty("note")
	val note: String? = null,
	@param:JsonProperty("updated")
	val updated: Date? = null,
	@param:JsonProperty("uuid")
	val uuid: String? = null

) : Serializable {

	// Derived from the part of the name after the last " - "
	@Transient
	var type : String? = null
		get() {
			if (name == null) {
				return null
			} else {
				// The name is split on this literal separator, so "Diabetes - Type 2" returns
				// "Type 2", "A - B - C" returns "C", and a name without the separator returns
				// null.
				val regex = " - "
				val parts = name.split(regex)
				if (parts.size > 1) {
					return parts.last()
				} else {
					return null
				}
			}
		}

	@Transient
	val localId = UUID.randomUUID()

	@Transient
	var historyChoicesId = 0
}
