/*
 * Carries post-call feedback that Jackson reads from the would_call_doctor_again, comments and
 * doctor_rating keys, and lets it travel between Android components as a Parcelable. Any of the
 * three fields may be null.
 */
package com.solrador.android.patient.model.call

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class Feedback(
		@param:JsonProperty("would_call_doctor_again")  val wouldCallDoctorAgain: String? = null,
        @param:JsonProperty("comments") val comments: String? = null,
        @param:JsonProperty("doctor_rating") val doctorRating: Int? = null
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wouldCallDoctorAgain)
        parcel.writeString(comments)
        // A presence flag comes before the rating so that a null rating survives the round trip.
        // createFromParcel reads the flag and then the value in the same order.
        if (doctorRating == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(doctorRating)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Feedback> {
        override fun createFromParcel(parcel: Parcel): Feedback {
            return Feedback(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Feedback?> {
            return arrayOfNulls(size)
        }
    }

}
