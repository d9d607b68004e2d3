/*
 * Models a member with optional insurance and a nested list of custodial members, built from JSON
 * and sent through a Parcel. writeToParcel puts a 1/0 presence marker before each nullable number,
 * the insurance and the list, and CREATOR reads the same markers in the same order to restore
 * nulls. Custodial accounts are handled recursively with these same two methods.
 */
package com.solrador.android.patient.model.insurance

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

data class MemberInsurance(
		@param:JsonProperty("uuid") val uuid: String? = null,
		@param:JsonProperty("id") val id: Int? = 0,
		@param:JsonProperty("first_name") val first_name: String? = null,
		@param:JsonProperty("last_name") val last_name: String? = null,
		@param:JsonProperty("dob") val dob: String? = null,
		@param:JsonProperty("age") val age: Int? = null,
		@param:JsonProperty("insurance") var insurance: Insurance? = null,
		@param:JsonProperty("custodial_accounts") val custodial_accounts: List<MemberInsurance>? = null
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(uuid)
		// For example, id 7 is written as 1 then 7, and a null id as a single 0. Because the
		// marker is separate, an id of 0 is kept and does not turn into null.
		if (id != null) {
			dest.writeInt(1)
			dest.writeInt(id)
		} else {
			dest.writeInt(0)
		}
		dest.writeString(first_name)
		dest.writeString(last_name)
		dest.writeString(dob)
		if (age != null) {
			dest.writeInt(1)
			dest.writeInt(age)
		} else {
			dest.writeInt(0)
		}
		if (insurance != null) {
			dest.writeInt(1)
			insurance!!.writeToParcel(dest, 0)
		} else {
			dest.writeInt(0)
		}
		if (custodial_accounts != null) {
			dest.writeInt(1)
			// The size comes before the children so that createFromParcel knows how many nested
			// records to read back.
			dest.writeInt(custodial_accounts.size)
			custodial_accounts.forEach { it.writeToParcel(dest, 0) }
		} else {
			dest.writeInt(0)
		}
	}


	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<MemberInsurance> = object : Parcelable.Creator<MemberInsurance> {
			override fun createFromParcel(source: Parcel): MemberInsurance = MemberInsurance(
					uuid = source.readString(),
					id = source.readInt().takeIf { it != 0 }?.run { source.readInt() },
					first_name = source.readString(),
					last_name = source.readString(),
					dob = source.readString(),
					age = source.readInt().takeIf { it != 0 }?.run { source.readInt() },
					insurance = if (source.readInt() != 0) Insurance.CREATOR.createFromParcel(source) else null,
					custodial_accounts = source.readInt().takeIf { it != 0 }?.run {
						val size = source.readInt()
						ArrayList<MemberInsurance>(size).also {
							for (i in 0 until size) {
								it.add(MemberInsurance.CREATOR.createFromParcel(source))
							}
						}
					}
			)

			override fun newArray(size: Int): Array<MemberInsurance?> = arrayOfNulls(size)
		}
	}
}
