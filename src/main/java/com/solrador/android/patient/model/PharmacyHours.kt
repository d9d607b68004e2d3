/*
 * Stores a pharmacy's opening and closing time as separate hour and minute ints read from JSON,
 * and can be passed as either Parcelable or Serializable. writeToParcel writes openHour,
 * openMinute, closeHour and closeMinute in that order. createFromParcel passes its reads to the
 * constructor in the same positional order, so reordering either side silently swaps values, for
 * example open and close hours.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class PharmacyHours(@JsonProperty("open_hour") val openHour: Int,
                         @JsonProperty("open_minute") val openMinute: Int,
                         @JsonProperty("close_hour") val closeHour: Int,
                         @JsonProperty("close_minute") val closeMinute: Int) : Parcelable, Serializable {

    /**
     * Parcelable Methods
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(openHour)
        out.writeInt(openMinute)
        out.writeInt(closeHour)
        out.writeInt(closeMinute)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PharmacyHours> = object : Parcelable.Creator<PharmacyHours> {
            override fun createFromParcel(`in`: Parcel): PharmacyHours {
                // Arguments are evaluated left to right, so each readInt lines up with the
                // matching writeInt.
                return PharmacyHours(`in`.readInt(), `in`.readInt(), `in`.readInt(), `in`.readInt())
            }

            override fun newArray(size: Int): Array<PharmacyHours?> {
                return arrayOfNulls(size)
            }
        }
    }
}
