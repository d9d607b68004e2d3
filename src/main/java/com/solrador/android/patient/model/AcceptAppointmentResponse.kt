/*
 * Parses the accept result and parcels it so it can be passed between Android components. The call
 * is written first and the success flag second, and createFromParcel reads them back in that same
 * order.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.solrador.android.patient.model.call.CallV2
import com.fasterxml.jackson.annotation.JsonProperty

data class AcceptAppointmentResponse(
    @JsonProperty("call")
    val call: CallV2,
    @JsonProperty("accept_succeeded")
    val accept_succeeded: Boolean) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No class marker is written, so reading must go straight through CallV2.CREATOR.
        call.writeToParcel(parcel, 0)
        // The flag is stored as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (accept_succeeded) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AcceptAppointmentResponse> {
        override fun createFromParcel(parcel: Parcel): AcceptAppointmentResponse {
            return AcceptAppointmentResponse(CallV2.CREATOR.createFromParcel(parcel) as CallV2, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AcceptAppointmentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
