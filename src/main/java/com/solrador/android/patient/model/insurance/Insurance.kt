/*
 * Holds one insurance record that Jackson builds from JSON, and passes it between Android
 * components through a Parcel. writeToParcel and CREATOR must handle the fields in the same order:
 * id first, then the five nullable strings.
 */
package com.solrador.android.patient.model.insurance

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class Insurance(
		@param:JsonProperty("id") val id: Int,
		@param:JsonProperty("insurance_member_id") val insurance_member_id: String?,
		@param:JsonProperty("group_id") val group_id: String?,
		@param:JsonProperty("payer") val payer: String?,
		@param:JsonProperty("employer") val employer: String?,
		@param:JsonProperty("insurance_plan") val insurance_plan: String?
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// id is a non-null Int, so it is written without the presence marker that MemberInsurance
		// uses for its nullable numbers.
		dest.writeInt(id)
		dest.writeString(insurance_member_id)
		dest.writeString(group_id)
		dest.writeString(payer)
		dest.writeString(employer)
		dest.writeString(insurance_plan)
	}


	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Insurance> = object : Parcelable.Creator<Insurance> {
			// This reads the fields in exactly the order writeToParcel wrote them. If either side
			// is reordered, every later value lands in the wrong field.
			override fun createFromParcel(source: Parcel): Insurance = Insurance(
					source.readInt(),
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString(),
					source.readString()
			)

			override fun newArray(size: Int): Array<Insurance?> = arrayOfNulls(size)
		}
	}
}
