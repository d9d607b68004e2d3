/*
 * Holds an external physician's contact and provider-type details. Jackson maps it from JSON by
 * the snake_case property names, and Android passes it between components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order. The
 * nullable active flag is stored as a presence int followed by its value.
 */
package com.solrador.android.patient.provider.model

import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.patient.model.BaseEnum
import com.fasterxml.jackson.annotation.JsonProperty

data class ExternalPhysician(
        @JsonProperty("user_uuid") var user_uuid: String? = null,
        @JsonProperty("name") val name: String? = null,
        @JsonProperty("clinic_name") val clinic_name: String? = null,
        @JsonProperty("phone") val phone: String? = null,
        @JsonProperty("phone_extension") val phone_extension: String? = null,
        @JsonProperty("provider_type") val provider_type: String? = null,
        @JsonProperty("other_provider_type") val other_provider_type: String? = null,
        @JsonProperty("fax") val fax: String? = null,
        @JsonProperty("city") val city: String? = null,
        @JsonProperty("state") val state: String? = null,
        @JsonProperty("uuid") var uuid: String? = null,
        @JsonProperty("active") val active: Boolean? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalPhysician> = ExternalPhysician.Creator()
    }

    class Creator : Parcelable.Creator<ExternalPhysician> {
        override fun createFromParcel(source: Parcel): ExternalPhysician {
            // These reads follow writeToParcel's order exactly. Reordering either side would put
            // values into the wrong fields.
            val user_uuid = source.readString()
            val name = source.readString()
            val clinic_name = source.readString()
            val phone = source.readString()
            val phone_extension = source.readString()
            val provider_type = source.readString()
            val other_provider_type = source.readString()
            val fax = source.readString()
            val city = source.readString()
            val state = source.readString()
            val uuid = source.readString()
            // The first int is the presence flag, and the value int is read only when the flag is
            // nonzero. For example, false is written as 1,0 and read back as false, while null is
            // written as 0 and read back as null.
            val active = if (source.readInt() != 0) source.readInt() != 0 else null
            return ExternalPhysician(user_uuid, name, clinic_name, phone, phone_extension, provider_type, other_provider_type, fax, city, state, uuid, active)
        }
        override fun newArray(size: Int): Array<ExternalPhysician?> {
            return arrayOfNulls(size)
        }
    }

    enum class ProviderType(val type: String) : BaseEnum<String> {
        PCP("PCP"),
        OTHER("OTHER");

        override fun value(): String { return type }

        companion object {
            /**
             * Matching is exact and case-sensitive. Any unmatched string, such as "pcp" or
             * "DENTIST", falls back to PCP instead of failing.
             */
            fun fromValue(type: String): ProviderType {
                ProviderType.values().forEach {
                    if (it.value() == type) {
                        return it
                    }
                }
                return PCP
            }
        }
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(user_uuid)
        dest.writeString(name)
        dest.writeString(clinic_name)
        dest.writeString(phone)
        dest.writeString(phone_extension)
        dest.writeString(provider_type)
        dest.writeString(other_provider_type)
        dest.writeString(fax)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(uuid)
        // A presence flag, followed by the value only when present
        if (active != null) {
            dest.writeInt(1)
            dest.writeInt((if (active == true) 1 else 0).toInt())
        } else {
            dest.writeInt(0)
        }
    }
}
