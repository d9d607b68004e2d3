/*
 * Wraps one prescription warning level that Jackson maps from JSON through the enum's property
 * names, and parcels it as the enum constant's name.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue
import com.fasterxml.jackson.annotation.JsonProperty

data class VoiceOnly(
    @JsonProperty("prescription_warning_level") val prescriptionWarningLevel: VoiceOnlyType
) : Parcelable {

    enum class VoiceOnlyType {
        @JsonProperty("off") off,
        @JsonProperty("conditional") conditional,
        @JsonProperty("allowed") allowed,
        @JsonProperty("establish") establish,
        /**
         * Jackson reads unrecognised values as unknown only when the ObjectMapper enables
         * READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE.
         */
        @JsonEnumDefaultValue @JsonProperty("unknown") unknown
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Writes the Kotlin constant name rather than the JSON value, because valueOf on the read
        // side needs that exact name.
        writeString(prescriptionWarningLevel.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceOnly> = object : Parcelable.Creator<VoiceOnly> {
            override fun createFromParcel(source: Parcel): VoiceOnly =
                VoiceOnly(
                    VoiceOnlyType.valueOf(source.readString()!!)
                )

            override fun newArray(size: Int): Array<VoiceOnly?> =
                arrayOfNulls(size)
        }
    }
}
