/*
 * Holds the list of voice survey notifications from JSON and parcels it as a count followed by
 * each VoiceSurveyResponse in order. createFromParcel reads the count first and then rebuilds that
 * many entries through VoiceSurveyResponse.CREATOR, so each entry must read back exactly what it
 * wrote.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class VoiceSurveyNotificationsResponse(
    @param:JsonProperty("notifications") val notifications: List<VoiceSurveyResponse>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The size prefix tells the reader how many entries follow, and an empty list writes only
        // 0.
        writeInt(notifications.size)
        notifications.forEach { voiceSurveyResponse ->
            voiceSurveyResponse.writeToParcel(dest, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoiceSurveyNotificationsResponse> =
            object : Parcelable.Creator<VoiceSurveyNotificationsResponse> {
                override fun createFromParcel(source: Parcel): VoiceSurveyNotificationsResponse =
                    VoiceSurveyNotificationsResponse(with(source) {
                        // readInt in the range is read once, before any entry, so a count of 2
                        // reads exactly two surveys.
                        val list: MutableList<VoiceSurveyResponse> = mutableListOf()
                        (0 until readInt()).forEach { _ ->
                            list.add(VoiceSurveyResponse.CREATOR.createFromParcel(source))
                        }
                        return@with list
                    })

                override fun newArray(size: Int): Array<VoiceSurveyNotificationsResponse?> =
                    arrayOfNulls(size)
            }
    }
}
