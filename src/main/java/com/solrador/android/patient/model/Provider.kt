/*
 * Models a healthcare provider that Jackson fills from JSON by property name and that Android can
 * pass between components as a Parcelable. writeToParcel flattens the constructor fields into a
 * fixed sequence of ints and strings, and CREATOR rebuilds a Provider by reading that same
 * sequence back. Nullable numbers, booleans and objects are written behind a 1 or 0 presence flag,
 * so the writer and reader must keep the same field order and flag layout. visitType is derived
 * from provider_type whenever an instance is built.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Provider constructor(
    @JsonProperty("id")
    val id: Int = 0,
    @JsonProperty("provider_id")
    val provider_id: Int = 0,
    @JsonProperty("locality")
    val locality: String? = null,
    @JsonProperty("bio")
    val bio: ProviderBio? = null,
    @JsonProperty("state")
    val state: String? = null,
    @JsonProperty("specialties")
    val specialties: List<String>? = null,
    @JsonProperty("shift_status")
    val shift_status: Int? = 0,
    @JsonProperty("provider_type")
    val provider_type: Int = 0,
    @JsonProperty("is_primary")
    val is_primary: Boolean? = false,
    @JsonProperty("available_by_appointment")
    val available_by_appointment: Boolean = true,
    @JsonProperty("appointment_slot_length")
    val appointment_slot_length: Int? = 0,
    @JsonProperty("available_appointments")
    val available_appointments: List<Int?>? = null,
    @JsonProperty("provider_uuid")
    val provider_uuid: String? = null,
    @JsonProperty("gender")
    val gender: String? = null,
    @JsonProperty("ratings")
    val ratings: Rating? = null,
    @JsonProperty("is_favorite")
    val is_favorite: Boolean? = false,
    @JsonProperty("provider_type_display")
    var provider_type_display: String? = null,
    @JsonProperty("salutation")
    var salutation: String? = null
) : Parcelable {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it and writeToParcel never writes
     * it; after a parcel round trip it is null.
     */
    var providerName: String? = null

    /**
     * Computed once per construction from provider_type, with any result other than the three
     * listed mapped to Unknown. Because it is not parceled, a value assigned later is replaced by
     * the derived one when CREATOR rebuilds the object.
     */
    var visitType: VisitType = when (CallType.fromValueV2(provider_type)) {
        CallType.PSYCH -> VisitType.Psychology
        CallType.PSYCHIATRIST -> VisitType.Psychiatry
        CallType.MD -> VisitType.Medical
        else -> VisitType.Unknown
    }

    /**
     * Prefers id and falls back to provider_id only when id is zero or negative, e.g. id 0 with
     * provider_id 42 returns 42.
     */
    fun getProviderId(): Int {
        return if (id <= 0) {
            provider_id
        } else {
            id
        }
    }

    /**
     * Only a shift_status of exactly 1 counts; null or any other number gives false.
     */
    fun isCallable(): Boolean {
        return shift_status == 1
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here has a matching read at the same position in createFromParcel. Adding,
     * removing or reordering a field on one side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(provider_id)
        parcel.writeString(locality)
        parcel.writeParcelable(bio, flags)
        parcel.writeString(state)
        parcel.writeStringList(specialties)
        if (shift_status != null) {
            parcel.writeInt(1)
            parcel.writeInt(shift_status)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(provider_type)
        if (is_primary != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (is_primary) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (available_by_appointment) 1 else 0)
        if (appointment_slot_length != null) {
            parcel.writeInt(1)
            parcel.writeInt(appointment_slot_length)
        } else {
            parcel.writeInt(0)
        }
        // The list is written as a flag, its size, then a flag and value per element. For example,
        // [30, null] becomes 1, 2, 1, 30, 0.
        if (available_appointments != null) {
            parcel.writeInt(1)
            parcel.writeInt(available_appointments.size)
            for (aAvailableAppointments in available_appointments) {
                if (aAvailableAppointments != null) {
                    parcel.writeInt(1)
                    parcel.writeInt(aAvailableAppointments)
                } else {
                    parcel.writeInt(0)
                }
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(provider_uuid)
        parcel.writeString(gender)
        // Rating is written inline without its class name, so the reader must call Rating.CREATOR
        // directly. bio instead goes through writeParcelable, which is why it is read with
        // readParcelable.
        if (ratings != null) {
            parcel.writeInt(1)
            ratings.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (is_favorite != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (is_favorite) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(provider_type_display)
        parcel.writeString(salutation)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Provider> = object : Parcelable.Creator<Provider> {
            // Kotlin evaluates the named arguments in the order they appear here, which gives the
            // sequential reads the same order as writeToParcel.
            override fun createFromParcel(parcel: Parcel): Provider {
                return Provider(
                    id = parcel.readInt(),
                    provider_id = parcel.readInt(),
                    locality = parcel.readString(),
                    bio = parcel.readParcelable(Provider::class.java.classLoader),
                    state = parcel.readString(),
                    specialties = parcel.createStringArrayList(),
                    shift_status = if (parcel.readInt() != 0) parcel.readInt() else null,
                    provider_type = parcel.readInt(),
                    is_primary = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    available_by_appointment = parcel.readInt() != 0,
                    appointment_slot_length = if (parcel.readInt() != 0) parcel.readInt() else null,
                    available_appointments = if (parcel.readInt() != 0) {
                        // The size read here is counted down to zero, with one flag and an
                        // optional value consumed per element.
                        var aAvailableAppointmentsSize = parcel.readInt()
                        ArrayList<Int?>(aAvailableAppointmentsSize).apply {
                            while (aAvailableAppointmentsSize != 0) {
                                add(if (parcel.readInt() != 0) parcel.readInt() else null)
                                aAvailableAppointmentsSize -= 1
                            }
                        }
                    } else {
                        null
                    },
                    provider_uuid = parcel.readString(),
                    gender = parcel.readString(),
                    ratings = if (parcel.readInt() != 0) Rating.CREATOR.createFromParcel(parcel) else null,
                    is_favorite = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                    provider_type_display = parcel.readString(),
                    salutation = parcel.readString()
                )
            }

            // Required by Parcelable.Creator; the array starts filled with nulls.
            override fun newArray(size: Int): Array<Provider?> {
                return arrayOfNulls(size)
            }
        }
    }
}
