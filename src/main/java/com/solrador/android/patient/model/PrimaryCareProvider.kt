/*
 * Holds a primary care provider read from JSON, passed between components as a Parcelable and also
 * marked Serializable. writeToParcel and the CREATOR companion keep the same field order, with a
 * presence flag before the nullable shift_status. toProvider, shiftStatusType and isCallable all
 * derive their results from shift_status and bio.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class PrimaryCareProvider(@JsonProperty("id") val id: Int = 0,
							   @JsonProperty("locality") val locality: String? = null,
							   @JsonProperty("bio") val bio: ProviderBio? = null,
							   @JsonProperty("state") val state: String? = null,
							   @JsonProperty("specialties") val specialties: List<String>? = null,
							   @JsonProperty("shift_status") val shift_status: Int? = 0,
							   @JsonProperty("gender") val gender: String? = null): Parcelable, Serializable {

	/**
	 * createFromParcel must read these fields in exactly this order.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(locality)
		// Written with writeParcelable, so it is read back with readParcelable and this class's
		// loader.
		parcel.writeParcelable(bio, flags)
		parcel.writeString(state)
		// writeStringList keeps a null list null, which createStringArrayList restores.
		parcel.writeStringList(specialties)
		if (shift_status != null) {
			parcel.writeInt(1)
			parcel.writeInt(shift_status)
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(gender)
	}

	/**
	 * With a null bio, both type-id arguments and the provider type fall back to 0. For example,
	 * bio with provider_type_id 4 passes 4 twice.
	 */
	fun toProvider(isPrimary: Boolean = false) = Provider(bio?.provider_type_id ?: 0, bio?.provider_type_id ?: 0, locality, bio, state, specialties, shift_status, bio?.provider_type ?: 0, isPrimary)

	val shiftStatusType : ShiftStatusType?
		get() { return ShiftStatusType.fromValue(shift_status) }

	/**
	 * Only a shift_status of exactly 1 is callable; null or 0 returns false.
	 */
	fun isCallable() = shift_status == 1

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable needs.
	 */
	companion object CREATOR : Parcelable.Creator<PrimaryCareProvider> {
		override fun createFromParcel(parcel: Parcel) = PrimaryCareProvider(parcel.readInt(), parcel.readString(), parcel.readParcelable(PrimaryCareProvider::class.java.classLoader), parcel.readString(), parcel.createStringArrayList(), if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString())
		override fun newArray(size: Int) = arrayOfNulls<PrimaryCareProvider?>(size)
	}
}
