/*
 * Holds the count of available doctors, an optional held appointment and an after-hours message,
 * mapped by Jackson and passable through an Android Parcel. Writing and reading must keep the same
 * field order: count, then a presence flag with the appointment, then the message.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class DoctorActivity(@JsonProperty("num_available_doctors")
                          val num_available_doctors: Int,
                          @JsonProperty("next_appointment_hold")
                          val next_appointment_hold: Appointment?,
                          @JsonProperty("after_hours_message")
                          val after_hours_message: String?): Parcelable{

    override fun writeToParcel(parcel:Parcel, i:Int){
        parcel.writeInt(num_available_doctors)

        // The 1 or 0 flag tells createFromParcel whether appointment data follows, since a null
        // cannot be written in its place.
        if(next_appointment_hold != null) {
            parcel.writeInt(1)
            next_appointment_hold.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(after_hours_message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DoctorActivity> {
        override fun createFromParcel(`in`: Parcel): DoctorActivity = DoctorActivity(
                `in`.readInt(),
                if (`in`.readInt() != 0) Appointment.CREATOR.createFromParcel(`in`) else null,
                `in`.readString()
        )

        override fun newArray(size:Int): Array<DoctorActivity?> = arrayOfNulls(size)
    }
}
