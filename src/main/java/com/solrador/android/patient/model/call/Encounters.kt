/*
 * Holds one encounter record that Jackson reads from snake_case JSON keys, and turns it into the
 * call models used elsewhere. getCallDetails and getCallSummary build CallDetails and CallSummary
 * by position. They fill in the related call id, the patient member id, the start time and the
 * clinician bio, and leave most other slots empty or at zero. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, and each nullable Int is
 * preceded by a 1/0 presence flag.
 */
package com.solrador.android.patient.model.call

import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.ProviderBio
import com.fasterxml.jackson.annotation.JsonProperty
import com.solrador.android.util.nullIfBlank

class Encounters(
	@param:JsonProperty("uuid") val uuid: String,
	@param:JsonProperty("patient_name") val patient_name: String,
	@param:JsonProperty("clinician_name") val clinician_name: String,
	@param:JsonProperty("start_time") val start_time: String,
	@param:JsonProperty("encounter_type") val encounter_type: String,
	@param:JsonProperty("medium") val medium: String,
	@param:JsonProperty("status") val status: String,
	@param:JsonProperty("patient_instructions") val patient_instructions: String,
	@param:JsonProperty("related_call_id") val related_call_id: Int? = 0,
	@param:JsonProperty("related_call_type") private val related_call_type: String? = null,
	@param:JsonProperty("signed_name") val signed_name: String,
	@param:JsonProperty("signed_at") val signed_at: String?,
	@param:JsonProperty("patient_member_id") val patient_member_id: Int? = 0,
	@param:JsonProperty("custodian_name") val custodian_name: String? = null,
	@param:JsonProperty("custodian_member_id") val custodian_member_id: Int? = 0
): Parcelable {
	/**
	 * Builds a new bio on every call from clinician_name alone; all other bio fields use the
	 * constructor's defaults.
	 */
	fun getProviderBio(): ProviderBio? {
		return ProviderBio(name = clinician_name)
	}

	/**
	 * A null related_call_id or patient_member_id becomes 0. The patient name is passed only when
	 * custodian_name is non-null, even if blank, whereas getCallSummary also rejects a blank name.
	 * The end status starts as NOT_ENDED, and a Chart is built from this encounter.
	 */
	fun getCallDetails(): CallDetails = CallDetails(
		related_call_id ?: 0,
		0,
		"",
		patient_member_id ?: 0,
		null,
		null,
		null,
		if (custodian_name != null) patient_name else null,
		start_time,
		null,
		null,
		null,
		null,
		false,
		null,
		CallEndStatus.NOT_ENDED.value(),
		null,
		null,
		false,
		null,
		null,
		PricingSegment(),
		getProviderBio(),
		Chart(this),
		null,
		false,
		null,
		null,
		null,
		null,
		null
	)

	/**
	 * start_time fills both time slots. The patient member id is passed only when
	 * custodian_member_id is above 0: custodian 7 with patient 12 gives 12, while a null or 0
	 * custodian gives 0. The finished summary keeps a back reference to this encounter through
	 * encounters.
	 */
	fun getCallSummary(): CallSummary = CallSummary(
		related_call_id ?: 0,
		CallType.UNKNOWN.value(),
		patient_member_id ?: 0,
		"",
		start_time,
		start_time,
		null,
		CallEndStatus.NORMAL.value(),
		if ((custodian_member_id ?: 0) > 0) patient_member_id ?: 0 else 0,
		null,
		if (custodian_name != null && custodian_name.nullIfBlank() != null) patient_name else null,
		null,
		getProviderBio(),
		null
	).also { it -> it.encounters = this }

	/**
	 * Matches related_call_type case-insensitively, so "md" and "MD" both give MEDICAL_APPOINTMENT
	 * and "bh" gives BH_APPOINTMENT. A null or any other value stays UNKNOWN.
	 */
	fun getCareType(): CareType {
		var careType = CareType.UNKNOWN
		related_call_type?.let {
			when(it.uppercase()) {
				"MD" -> {
					careType = CareType.MEDICAL_APPOINTMENT
				}
				"BH" -> {
					careType = CareType.BH_APPOINTMENT
				}
			}
		}
		return careType
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(uuid)
		parcel.writeString(patient_name)
		parcel.writeString(clinician_name)
		parcel.writeString(start_time)
		parcel.writeString(encounter_type)
		parcel.writeString(medium)
		parcel.writeString(status)
		parcel.writeString(patient_instructions)
		// Writes flag 1 and then the value, or flag 0 alone, so that null can be told apart from 0
		// when the parcel is read back.
		if (related_call_id != null) {
			parcel.writeInt(1)
			parcel.writeInt(related_call_id)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(related_call_type)
		parcel.writeString(signed_name)
		parcel.writeString(signed_at)
		if (patient_member_id != null) {
			parcel.writeInt(1)
			parcel.writeInt(patient_member_id)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(custodian_name)
		if (custodian_member_id != null) {
			parcel.writeInt(1)
			parcel.writeInt(custodian_member_id)
		} else {
			parcel.writeInt(0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Reads the fields in exactly the order writeToParcel wrote them. A presence flag of 0 yields
	 * null, not the constructor's default of 0.
	 */
	companion object CREATOR : Parcelable.Creator<Encounters> {
		override fun createFromParcel(parcel: Parcel): Encounters {
			return Encounters(
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() != 0) parcel.readInt() else null,
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					if (parcel.readInt() != 0) parcel.readInt() else null,
					parcel.readString(),
					if (parcel.readInt() != 0) parcel.readInt() else null
			)
		}

		override fun newArray(size: Int): Array<Encounters?> {
			return arrayOfNulls(size)
		}
	}

}
