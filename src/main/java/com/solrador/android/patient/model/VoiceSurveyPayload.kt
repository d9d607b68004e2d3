/*
 * Carries the details of one voice survey notification and parcels its five fields as ints and
 * strings in declaration order. createFromParcel reads them back in that same order, so adding or
 * reordering a field means changing both methods together.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class VoiceSurveyPayload(
    @param:JsonProperty("force") val force: Boolean,
    @param:JsonProperty("call_id") val call_id: Int,
    @param:JsonProperty("call_type") val call_type: String,
    @param:JsonProperty("provider_id") val provider_id: Int,
    @param:JsonProperty("provider_type") val provider_type: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The Boolean is stored as 1 or 0, and any non-zero int reads back as true.
        writeInt(if (force) 1 else 0)
        writeInt(call_id)
        writeString(call_type)
        writeInt(provider_id)
        writeString(provider_type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceSurveyPayload> = object : Parcelable.Creator<VoiceSurveyPayload> {
            // The !! on each string read relies on call_type and provider_type being non-null when
            // written.
            override fun createFromParcel(source: Parcel): VoiceSurveyPayload =
                VoiceSurveyPayload(
                    source.readInt() != 0,
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!
                )

            override fun newArray(size: Int): Array<VoiceSurveyPayload?> =
                arrayOfNulls(size)
        }
    }
}
