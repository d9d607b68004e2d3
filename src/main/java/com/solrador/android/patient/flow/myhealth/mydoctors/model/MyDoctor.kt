/*
 * Holds one doctor entry read from JSON by Jackson and carries it between screens as a Parcelable.
 * getProviderId and toProvider derive an identifier from doctor_id and the bio's provider_type_id.
 * toProvider also builds a Provider, naming it from doctor_name or else psychologist_name.
 * writeToParcel and createFromParcel must handle the same fields in the same order, and each
 * nullable Int or Boolean is stored as a presence flag followed by its value.
 */
package com.solrador.android.patient.flow.myhealth.mydoctors.model

import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.ProviderBio
import com.fasterxml.jackson.annotation.JsonProperty

open class MyDoctor(
    @JsonProperty(value = "doctor_name") val doctor_name: String? = null,
    @JsonProperty(value = "psychologist_name") val psychologist_name: String? = null,
    @JsonProperty(value = "doctor_id") var doctor_id: Int? = 0,
    @JsonProperty(value = "callable") val callable: Boolean? = null,
    @JsonProperty(value = "specialties") val specialties: List<String>? = null,
    @JsonProperty(value = "bio") val bio: ProviderBio? = null,
    @JsonProperty(value = "available_by_appointment") val available_by_appointment: Boolean? = null
) : Parcelable {

    /**
     * Set locally rather than read from JSON, passed on as Provider.is_favorite, and not written
     * to the parcel, so a restored copy starts false.
     */
    var isFavoriteDoctor = false


    fun getProviderId(): Int {
        val doctorId = doctor_id ?: return 0
        // A positive doctor_id wins, and zero or a negative value falls back to the bio's id.
        // Example: doctor_id 0 with provider_type_id 7 gives 7, while a null doctor_id returns 0
        // without looking at bio.
        return if (doctorId > 0) doctorId else bio?.provider_type_id ?: 0
    }


    fun toProvider(isPrimary: Boolean = false): Provider {

        val provider = Provider(
                provider_id = bio?.provider_type_id ?: doctor_id ?: 0,
                id = bio?.provider_type_id ?: doctor_id ?: 0,
                specialties = specialties?.toList(),
                shift_status = if (callable == true) 1 else null,
                bio = bio,
                provider_type = bio?.provider_type ?: 0,
                is_primary = isPrimary,
                is_favorite = isFavoriteDoctor
        )

        provider.providerName = doctor_name ?: psychologist_name

        return provider
    }

    //region Parcelable implementation

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(doctor_name)
        parcel.writeString(psychologist_name)
        doctor_id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        callable?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeStringList(specialties)
        parcel.writeParcelable(bio, flags)
        available_by_appointment?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<MyDoctor> {
        override fun createFromParcel(parcel: Parcel): MyDoctor {
            // Arguments are evaluated left to right, matching the write order; each flag that is
            // read decides whether a value read follows it.
            return MyDoctor(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    parcel.createStringArrayList(),
                    parcel.readParcelable(MyDoctor::class.java.classLoader),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<MyDoctor?> {
            return arrayOfNulls(size)
        }
    }

    //endregion
}
