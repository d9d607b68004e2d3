/*
 * Pairs a notification type string with its VoiceSurveyPayload, writing the type first and then
 * letting the payload write its own fields.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class VoiceSurveyResponse(
    @param:JsonProperty("type") val type: String,
    @param:JsonProperty("payload") val payload: VoiceSurveyPayload
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(type)
        payload.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceSurveyResponse> = object : Parcelable.Creator<VoiceSurveyResponse> {
            // The read order mirrors writeToParcel: the type string first, then
            // VoiceSurveyPayload.CREATOR reads the payload fields from the same parcel position.
            override fun createFromParcel(source: Parcel): VoiceSurveyResponse =
                VoiceSurveyResponse(
                    source.readString()!!,
                    VoiceSurveyPayload.CREATOR.createFromParcel(source)
                )

            override fun newArray(size: Int): Array<VoiceSurveyResponse?> =
                arrayOfNulls(size)
        }
    }
}
