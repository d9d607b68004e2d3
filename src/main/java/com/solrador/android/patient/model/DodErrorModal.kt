/*
 * Carries an error string, its details and an optional intake flow modal, mapped by Jackson and
 * passable through an Android Parcel. Fields are written and read in the same order: error,
 * details, then a presence flag followed by the modal.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.patient.model.response.IntakeFlowResponse
import com.fasterxml.jackson.annotation.JsonProperty

data class DodErrorModal(
        @JsonProperty("error") val error: String?,
        @JsonProperty("details") val details: String?,
        @JsonProperty("modal") val modal: IntakeFlowResponse?)
    : Parcelable {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(error)
        parcel.writeString(details)

        // A 1 or 0 flag marks whether modal data follows, so createFromParcel returns null when it
        // reads 0.
        if (modal != null) {
            parcel.writeInt(1)
            modal?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DodErrorModal> {
        override fun createFromParcel(`in`: Parcel): DodErrorModal = DodErrorModal(
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() != 0) IntakeFlowResponse.CREATOR.createFromParcel(`in`) else null
        )

        override fun newArray(size: Int): Array<DodErrorModal?> = arrayOfNulls(size)
    }
}
