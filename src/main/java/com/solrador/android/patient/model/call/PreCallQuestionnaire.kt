/*
 * Holds the answers a patient gives before a call, read by Jackson from JSON keys such as purpose,
 * work_related and symptom_time, and makes them Parcelable. Every field is optional. The nested
 * IntakeDuration and VitalSign objects write themselves inline into the same parcel, so the read
 * order must match the write order exactly.
 */
package com.solrador.android.patient.model.call

import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.patient.model.IntakeDuration
import com.solrador.android.patient.model.VitalSign
import com.fasterxml.jackson.annotation.JsonProperty

data class PreCallQuestionnaire (
		@param:JsonProperty("purpose") val purpose: String? = null,
		@param:JsonProperty("work_related") val workRelated: Boolean? = null,
		@param:JsonProperty("symptom_time") val symptomTime: IntakeDuration? = null,
		@param:JsonProperty("version") val version: Int? = null,
		@param:JsonProperty("primary_reason") val primaryReason: String? = null,
		@param:JsonProperty("temperature") val temperature: VitalSign? = null
		): Parcelable {
	/**
	 * Each nullable non-string field is written as a 1/0 presence flag followed by its value. The
	 * Boolean is stored as an Int, 1 for true and 0 for false.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(purpose)
		if (workRelated == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(if (workRelated) 1 else 0)
		}
		if (symptomTime == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			symptomTime.writeToParcel(parcel, 0)
		}
		if (version == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(version)
		}
		parcel.writeString(primaryReason)
		if (temperature == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			temperature.writeToParcel(parcel, 0)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PreCallQuestionnaire> {
		override fun createFromParcel(parcel: Parcel): PreCallQuestionnaire {
			// For example, workRelated = false is written as 1, 0: flag 1 means present, and value
			// 0 reads back as false. A null workRelated is written as a single 0.
			return PreCallQuestionnaire(
					parcel.readString(),
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					if (parcel.readInt() == 0) null else IntakeDuration.CREATOR.createFromParcel(parcel),
					if (parcel.readInt() == 0) null else parcel.readInt(),
					parcel.readString(),
					if (parcel.readInt() == 0) null else VitalSign.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<PreCallQuestionnaire?> {
			return arrayOfNulls(size)
		}
	}
}
