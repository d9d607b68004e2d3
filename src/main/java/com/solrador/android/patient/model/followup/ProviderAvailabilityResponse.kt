/*
 * Holds a provider's availability as decoded by Jackson and lets it travel in a Parcel.
 * writeToParcel emits endDay, rangeLimited, slotObjects and startDay in that order, each behind a
 * 1/0 presence flag. CREATOR reads them back in exactly that order, so the two must change
 * together.
 */
package com.solrador.android.patient.model.followup

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty

data class ProviderAvailabilityResponse(
    @JsonProperty("end_day")
    val endDay: Int? = null,
    @JsonProperty("range_limited")
    val rangeLimited: Boolean? = null,
    @JsonProperty("slot_objects")
    val slotObjects: List<SlotObjectItem?>? = null,
    @JsonProperty("start_day")
    val startDay: Int? = null,
    /** The open times (seconds); not parcelled. */
    @JsonProperty("appointments")
    val appointments: List<Long>? = null
) : Parcelable {
    override fun describeContents(): Int =  0

    /**
     * Example: an endDay of 5 writes 1 then 5, while a null endDay writes only 0, and the reader
     * reads no value after a 0 flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        endDay.let {
            parcel.writeInt(if (it != null) 1 else 0)
            if (it != null) {
                parcel.writeInt(it)
            }
        }
        rangeLimited.let {
            parcel.writeInt(if (it != null) 1 else 0)
            if (it != null) {
                // The Boolean travels as an int, 1 for true and 0 for false.
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        slotObjects.let {
            parcel.writeInt(if (it != null) 1 else 0)
            if (it != null) {
                // The count comes before the items so the reader can size its array; a list [a,
                // null] writes 1, 2, 1, a's fields, 0.
                parcel.writeInt(it.size)
                for (v in it) {
                    parcel.writeInt(if (v != null) 1 else 0)
                    if (v != null) {
                        // Each item writes its own layout, which SlotObjectItem.CREATOR must
                        // consume.
                        v.writeToParcel(parcel, 0)
                    }
                }
            }
        }
        startDay.let {
            parcel.writeInt(if (it != null) 1 else 0)
            if (it != null) {
                parcel.writeInt(it)
            }
        }
    }

    companion object {
        @JvmField val CREATOR = object:Parcelable.Creator<ProviderAvailabilityResponse> {
            override fun createFromParcel(parcel: Parcel): ProviderAvailabilityResponse {
                // Only four arguments are passed, so appointments falls back to its default null
                // after a round trip.
                return ProviderAvailabilityResponse(
                parcel.readInt().let{ val x = if (it != 0) parcel.readInt() else null; x },
                parcel.readInt().let{ val x = if (it != 0) parcel.readInt() != 0 else null; x },
                parcel.readInt().let{ val x = if (it != 0) Array(parcel.readInt()) { parcel.readInt().let { val x_1 = if (it != 0) SlotObjectItem.CREATOR.createFromParcel(parcel) else null
                    x_1
                } }.toList() else null
                    x
                }
                ,parcel.readInt().let{ val x = if (it != 0) parcel.readInt() else null
                    x
                }
                )
            }

            override fun newArray(size: Int): Array<ProviderAvailabilityResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
