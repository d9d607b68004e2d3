/*
 * Carries a doctor id under the JSON key doctor_id and can cross a Parcel as a presence flag,
 * followed by the id only when one is set.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty

@Keep
data class SetPcpRequest(

        @JsonProperty("doctor_id")
        var id: Int?

) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<SetPcpRequest> {

            // Reads the flag first: 0 yields a null id, and any other value means the next int is
            // the id, matching writeToParcel's order.
            override fun createFromParcel(parcel: Parcel) = SetPcpRequest(
                    id = if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<SetPcpRequest?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(id?.let { 1 } ?: 0) ; id?.let { writeInt(id!!) }
        }
    }

}
