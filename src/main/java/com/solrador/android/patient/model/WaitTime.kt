/*
 * Holds a wait-time estimate parsed from JSON through the constructor's JsonProperty names, and
 * flattens it into an Android Parcel so it can pass between components. writeToParcel and CREATOR
 * must agree field by field: an int flag and optional schedule name, then the estimate, then the
 * display text.
 */
package com.solrador.android.patient.model

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

data class WaitTime constructor(
    @param:JsonProperty("force_schedule") val forceSchedule: WaitTimeSchedule? = null,

    @param:JsonProperty("wait_time_estimate") val waitTimeEstimate: Int,

    @param:JsonProperty("wait_time_display") val waitTimeDisplay: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 1 or 0 flag comes before the optional schedule so the reader knows whether a name
        // string follows; the name is the Kotlin constant name, restored with valueOf.
        if (this.forceSchedule != null) {
            dest.writeInt(1)
            dest.writeString(forceSchedule.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(waitTimeEstimate)
        dest.writeString(waitTimeDisplay)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WaitTime> = object : Parcelable.Creator<WaitTime> {
            override fun createFromParcel(source: Parcel) = WaitTime(
                    if (source.readInt() == 0) null else WaitTimeSchedule.valueOf(source.readString()),
                    source.readInt(),
                    source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<WaitTime?>(size)

        }
    }
}
